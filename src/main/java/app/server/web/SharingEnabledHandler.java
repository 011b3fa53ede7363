package app.server.web;

import e.a.a.a;
import e.a.a.a.l;
import e.a.a.a.n;

public final class SharingEnabledHandler implements Router.RouteHandler {
    public final WebServer server;

    public SharingEnabledHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        return a.d(String.valueOf(server.settings.clipboardEnabled.d()));
    }
}
