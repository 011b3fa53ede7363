/*
 * Returns the clipboard text last stored in the shared state, which SetClipboardHandler fills, and
 * does not read the system clipboard. When clipboard sharing is disabled it answers 403 and closes
 * the connection.
 */
package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

public final class GetClipboardHandler implements Router.RouteHandler {
    public final WebServer server;

    public GetClipboardHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!server.settings.clipboardEnabled.getValue()) return server.router.forbidden("clipboard sharing is disabled");
        Log.d(TAG, "getClipboard: " + server.clipboardState.primaryText);
        return NanoHTTPD.newFixedLengthResponse(server.clipboardState.primaryText);
    }
}
