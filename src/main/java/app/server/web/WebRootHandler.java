package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import e.a.a.a.k;
import e.a.a.a.l;
import e.a.a.a.n;

import java.io.IOException;

public final class WebRootHandler implements Router.RouteHandler {
    public final WebServer server;
    public WebRootHandler(WebServer server){
        this.server=server;
    }
    @Override
    public n serve(l session) {
        String uri = ((k) session).f;
        // Paths without a file extension fall back to the single page entry
        if (uri.equals("/") || !f.a.a.a.l.c(uri, "/", uri).contains("."))
            uri = "/index.html";
        String mimeType = d.c.e.k.w(uri);
        Log.d(TAG, "handleWeb: uri=" + uri);
        n response;
        try {
            response = new n(n.c_2.OK, mimeType, server.assets.open("web" + uri), -1);
        } catch (IOException e) {
            response = server.router.errorResponse(n.c_2.NOT_FOUND, e.getLocalizedMessage());
        }
        return response;
    }
}
