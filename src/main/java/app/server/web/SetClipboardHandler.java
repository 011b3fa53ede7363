/*
 * Accepts a request body as new clipboard text when clipboard sharing is enabled. The body is read
 * up to its declared length and decoded as UTF-8. The text is then put on the system clipboard and
 * in the shared state that GetClipboardHandler returns, and announced through a message with at
 * most 32 of its characters. Any failure gives a 500 page with the exception message.
 */
package app.server.web;

import static android.content.ContentValues.TAG;

import android.content.ClipData;
import android.util.Log;

import app.storage.StringUtils;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class SetClipboardHandler implements Router.RouteHandler {
    public final WebServer server;

    public SetClipboardHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!server.settings.clipboardEnabled.getValue()) return server.router.forbidden("clipboard sharing is disabled");
        Response r;

        try {
            String text;
            // A missing or non-numeric content-length header makes parseInt throw, which ends in
            // the 500 response below.
            int contentLength = Integer.parseInt(session.getHeaders().get("content-length"));
            InputStream is = session.getInputStream();
            if (contentLength < 0) throw new IllegalArgumentException("Invalid content-length: " + contentLength);
            if (contentLength == 0) text = "";
            else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // A single read may return only part of the body
                int total = 0;
                while (total < contentLength) {
                    // Never asks for more than what is left of the body, so for 20000 bytes the
                    // reads ask for 8192, 8192 and then 3616.
                    int read = is.read(buffer, 0, Math.min(buffer.length, contentLength - total));
                    // If the stream ends early, the bytes read so far become the text.
                    if (read < 0) break;
                    out.write(buffer, 0, read);
                    total += read;
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }

            server.clipboardManager.setPrimaryClip(ClipData.newPlainText("UIx", text));
            server.clipboardState.primaryText = text;
            Log.d(TAG, "setClipboard: " + server.clipboardState.primaryText);
            server.clipboardState.message.postValue(server.textReceivedText + ":" + StringUtils.truncate(server.clipboardState.primaryText, 32));
            r = NanoHTTPD.newFixedLengthResponse("OK");
        } catch (Exception e) {
            e.printStackTrace();
            r = server.router.errorResponse(Response.Status.INTERNAL_ERROR, e.getLocalizedMessage());
        }

        return r;
    }
}
