package app.server.web;

import static android.content.ContentValues.TAG;

import android.util.Log;

import e.a.a.a;
import e.a.a.a.l;
import e.a.a.a.n;

public final class GetClipboardHandler implements Router.RouteHandler {
    public final WebServer server;

    public GetClipboardHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        Log.d(TAG, "getClipboard: " + server.clipboardState.primaryText);
        return a.d(server.clipboardState.primaryText);
    }
}
