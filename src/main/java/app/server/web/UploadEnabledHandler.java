package app.server.web;

import e.a.a.a;
import e.a.a.a.l;
import e.a.a.a.n;

public final class UploadEnabledHandler implements Router.RouteHandler {
    public final WebServer server;

    public UploadEnabledHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public n serve(l session) {
        return a.d(String.valueOf(server.settings.uploadEnabled.d()));
    }
}
