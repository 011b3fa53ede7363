/*
 * Sends one protobuf-encoded request per call to the account server and reports the outcome
 * through three callbacks. The server address and the token are read from the shared SettingsStore
 * on every call, so a changed setting applies to the next request. getInstance hands out one
 * client per process, and all calls reuse its OkHttpClient. The finish callback runs after either
 * outcome.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;

import app.settings.SettingsStore;
import app.ui.callback.ItemCallback;
import app.ui.model.ListItem;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts protobuf requests to the account server named by the "server" setting (host:port), with
 * the stored token when there is one. Callbacks run on OkHttp's thread: the response body on
 * success, the server's message or the failure on error, and the finish callback always.
 */
public class ApiClient {
    public static volatile ApiClient instance;
    public final OkHttpClient client = new OkHttpClient();
    public final SettingsStore settings;

    /** Receives the body of a successful response. */
    public interface ResponseCallback {
        void onResponse(byte[] body) throws IOException;
    }

    public ApiClient(Context context) {
        settings = SettingsStore.getInstance(context);
    }

    /**
     * Double-checked locking: the volatile field lets the second check see a fully built object.
     * The first caller's context supplies the settings store, and later contexts are ignored.
     */
    public static ApiClient getInstance(Context context) {
        if (instance == null)
            synchronized (ApiClient.class) {
                if (instance == null) instance = new ApiClient(context);
            }
        return instance;
    }

    public void call(String path, UserApi.Message request, ResponseCallback response, ItemCallback error, Runnable finish) {
        Request.Builder builder = new Request.Builder().url("http://" + settings.server.getValue() + path)
                .post(RequestBody.create(request.toByteArray(), MediaType.get("application/x-protobuf")));
        String token = settings.token.getValue();
        // A null or empty token sends no Authorization header at all.
        if (token != null && !token.isEmpty()) builder.header("Authorization", "Bearer " + token);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // String.valueOf turns a null message into the text "null" rather than failing.
                error.onItem(new ListItem(String.valueOf(e.getMessage())));
                finish.run();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response reply) {
                try {
                    // The body is read before the status is checked because both branches need it:
                    // a non-2xx reply's body becomes the error text.
                    byte[] body = reply.body().bytes();
                    if (reply.isSuccessful()) response.onResponse(body);
                    else error.onItem(new ListItem(new String(body, "UTF-8")));
                } catch (IOException e) {
                    // This is reached on a read failure, or when the ResponseCallback throws
                    // IOException, for example from parseFrom on bytes that aren't the expected
                    // message.
                    error.onItem(new ListItem(String.valueOf(e.getMessage())));
                } finally {
                    // Closing in finally releases the reply whichever branch ran. finish comes
                    // last, so it follows the success or error callback.
                    reply.close();
                    finish.run();
                }
            }
        });
    }
}
