/*
 * Stand-in for the account server (the "server" setting points the app at it): on this machine's
 * loopback it keeps the accounts registered during its run, answers /user/register and
 * /user/login with a token in an AuthResponse, and refuses other requests with a message.
 */
package host;

import app.api.UserApi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    /** username to password */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/register", exchange -> {
            UserApi.RegisterRequest request = UserApi.RegisterRequest.parseFrom(exchange.getRequestBody().readAllBytes());
            if (request.getUsername().isEmpty()) reply(exchange, 400, "username is empty");
            else if (passwords.putIfAbsent(request.getUsername(), request.getPassword()) != null) reply(exchange, 409, "username is taken");
            else reply(exchange, 200, new UserApi.AuthResponse(UUID.randomUUID().toString()).toByteArray());
        });
        server.createContext("/user/login", exchange -> {
            UserApi.LoginRequest request = UserApi.LoginRequest.parseFrom(exchange.getRequestBody().readAllBytes());
            if (request.getUsername().isEmpty()) reply(exchange, 400, "username is empty");
            else if (!request.getPassword().equals(passwords.get(request.getUsername()))) reply(exchange, 401, "wrong username or password");
            else reply(exchange, 200, new UserApi.AuthResponse(UUID.randomUUID().toString()).toByteArray());
        });
        server.start();
    }

    /** The value for the "server" setting: host and port of this server. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, String message) throws IOException {
        reply(exchange, status, message.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
