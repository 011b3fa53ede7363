/*
 * Serves the bundled web client from the app's assets under the "web" folder, so "/app.js" opens
 * "web/app.js" and "/" opens "web/index.html".
 */
package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import app.util.IoUtilKt;

import app.storage.StringUtils;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.IOException;

public final class WebRootHandler implements Router.RouteHandler {
    public final WebServer server;
    public WebRootHandler(WebServer server){
        this.server=server;
    }
    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        // Paths without a file extension fall back to the single page entry
        if (uri.equals("/") || !StringUtils.substringAfter(uri, "/", uri).contains("."))
            uri = "/index.html";
        // The MIME type comes from the rewritten path, so every fallback page is typed from
        // index.html.
        String mimeType = IoUtilKt.getMimeType(uri);
        Log.d(TAG, "handleWeb: uri=" + uri);
        Response response;
        try {
            // A chunked response is used because the asset stream's length is not given.
            response = NanoHTTPD.newChunkedResponse(Response.Status.OK, mimeType, server.assets.open("web" + uri));
        } catch (IOException e) {
            // A missing asset is answered with 404 and the exception text.
            response = server.router.errorResponse(Response.Status.NOT_FOUND, e.getLocalizedMessage());
        }
        return response;
    }
}
