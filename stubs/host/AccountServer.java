/*
 * Stand-in for the account server (the "server" setting points the app at it): on this machine's
 * loopback it keeps the accounts registered during its run, answers /user/register and
 * /user/login with a token in an AuthResponse and refuses other requests with a message; it also
 * answers the signed-in account (GET /user/me?token=...) and the prices it holds (GET /prices).
 */
package host;

import app.api.UserApi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import viewmodel.BillingViewModel;

public final class AccountServer {
    /** username to password */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** username to account */
    private final Map<String, BillingViewModel.Me> accounts = new ConcurrentHashMap<>();
    /** token to username */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The subscription prices this server lists. */
    public final List<BillingViewModel.PriceOption> prices = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/register", exchange -> {
            UserApi.RegisterRequest request = UserApi.RegisterRequest.parseFrom(exchange.getRequestBody().readAllBytes());
            if (request.getUsername().isEmpty()) reply(exchange, 400, "username is empty");
            else if (passwords.putIfAbsent(request.getUsername(), request.getPassword()) != null) reply(exchange, 409, "username is taken");
            else {
                BillingViewModel.Me account = new BillingViewModel.Me();
                account.userId = String.valueOf(accounts.size() + 1);
                account.username = request.getUsername();
                account.email = request.getEmail();
                accounts.put(account.username, account);
                reply(exchange, 200, token(account.username));
            }
        });
        server.createContext("/user/login", exchange -> {
            UserApi.LoginRequest request = UserApi.LoginRequest.parseFrom(exchange.getRequestBody().readAllBytes());
            if (request.getUsername().isEmpty()) reply(exchange, 400, "username is empty");
            else if (!request.getPassword().equals(passwords.get(request.getUsername()))) reply(exchange, 401, "wrong username or password");
            else reply(exchange, 200, token(request.getUsername()));
        });
        server.createContext("/user/me", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String username = tokens.get(query.startsWith("token=") ? query.substring(6) : "");
            if (username == null) reply(exchange, 401, "not signed in");
            else reply(exchange, 200, new Gson().toJson(accounts.get(username)));
        });
        server.createContext("/prices", exchange -> {
            BillingViewModel.Prices answer = new BillingViewModel.Prices();
            answer.subscribeUrl = "http://" + address() + "/subscribe";
            answer.prices = prices;
            reply(exchange, 200, new Gson().toJson(answer));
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

    private byte[] token(String username) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, username);
        return new UserApi.AuthResponse(token).toByteArray();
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
