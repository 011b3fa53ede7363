/*
 * Dispatches every request of the embedded HTTP server. Filters may answer a request first;
 * otherwise the query is cut off the URI and an exact path in handlers is preferred. Failing that,
 * the first key in prefixHandlers that starts the path wins, in insertion order. The class also
 * builds the HTML error pages that the handlers return.
 */
package app.server.web;

import fi.iki.elonen.NanoHTTPD;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Router extends NanoHTTPD {
    public interface RouteHandler {
        Response serve(IHTTPSession session);
    }

    public interface RouteFilter {
        boolean matches(IHTTPSession session);
    }

    public final List<RouteFilter> filters = new ArrayList<>();
    public final Map<String, RouteHandler> handlers = new LinkedHashMap<>();
    /**
     * Both maps keep insertion order, and that order decides which prefix is tried first, so a
     * shorter prefix put earlier hides longer ones.
     */
    public final Map<String, RouteHandler> prefixHandlers = new LinkedHashMap<>();

    public Router(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        // Any filter that matches answers at once with an empty 200 response, and no handler runs.
        for (RouteFilter filter : filters)
            if (filter.matches(session)) return newFixedLengthResponse("");

        String url = session.getUri();
        // Cuts the URI at the first '?', so "/api/upload?x=1" is routed as "/api/upload". The last
        // character is not examined.
        for (int i = 0, c = url.length(); i < c - 1; i++) {
            if (url.substring(i, i + 1).equals("?")) {
                url = url.substring(0, i);
                break;
            }
        }

        if (!handlers.containsKey(url)) {
            for (Map.Entry<String, RouteHandler> entry : prefixHandlers.entrySet()) {
                if (url.startsWith(entry.getKey())) {
                    return entry.getValue().serve(session);
                }
            }
        }

        RouteHandler handler = handlers.get(url);
        // This line is reached for an exact match, or when no prefix matched. In that second case
        // the lookup is null and requireNonNull throws.
        return Objects.requireNonNull(handler).serve(session);
    }

    public Response errorResponse(Response.Status status, String message) {
        // The message may contain request data, so it is escaped before being put into HTML
        String safeMessage = String.valueOf(message).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        return newFixedLengthResponse(status, "text/html", "<!DOCTYPE html><html><head><title>404</title><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + safeMessage + "</body></html>");
    }

    public Response forbidden(String message) {
        // The request body is left unread, so the connection is closed after this answer.
        Response r = errorResponse(Response.Status.FORBIDDEN, message);
        r.addHeader("connection", "close");
        return r;
    }

    public Response notFound(String message) {
        // A null or empty message, such as from an exception without a message, gets a default
        // text.
        if (message == null || message.isEmpty()) message = "404 not found";
        return errorResponse(Response.Status.NOT_FOUND, message);
    }
}
