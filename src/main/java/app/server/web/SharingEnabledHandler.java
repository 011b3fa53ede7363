/*
 * Answers "true" or "false" with whether clipboard sharing is enabled, the same setting that
 * GetClipboardHandler and SetClipboardHandler check.
 */
package app.server.web;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

public final class SharingEnabledHandler implements Router.RouteHandler {
    public final WebServer server;

    public SharingEnabledHandler(WebServer server) {
        this.server = server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        return NanoHTTPD.newFixedLengthResponse(String.valueOf(server.settings.clipboardEnabled.getValue()));
    }
}
