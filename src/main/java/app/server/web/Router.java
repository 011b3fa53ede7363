package app.server.web;

import e.a.a.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Router extends a {
    public interface RouteHandler {
        n serve(l session);
    }

    public interface RouteFilter {
        boolean matches(l session);
    }

    public final List<RouteFilter> filters = new ArrayList<>();
    public final Map<String, RouteHandler> handlers = new LinkedHashMap<>();
    public final Map<String, RouteHandler> prefixHandlers = new LinkedHashMap<>();

    public Router(int port) {
        super(port);
    }

    @Override
    public n f(l session) {
        for (RouteFilter filter : filters)
            if (filter.matches(session)) return d("");

        String url = ((k) session).f;
        for (int i = 0, c = url.length(); i < c - 1; i++) {
            String c2 = url.substring(i, i + 1);
            if (c2.equals("?")) {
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
        return Objects.requireNonNull(handler).serve(session);
    }

    public n errorResponse(n.c_2 status, String message) {
        // The message may contain request data, so it is escaped before being put into HTML
        String safeMessage = String.valueOf(message).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        return c(status, "text/html", "<!DOCTYPE html><html><head><title>404</title><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + safeMessage + "</body></html>");
    }

    public n notFound(String message) {
        if (message == null || message.isEmpty()) message = "404 not found";
        return errorResponse(n.c_2.NOT_FOUND, message);
    }
}
