/*
 * Runs GET requests asynchronously and delivers each result on the main thread, through a Handler
 * on the context's main looper. Non-2xx replies are turned into failures. Successful bodies are
 * read completely on the network thread, so the main-thread callback can read them without network
 * I/O.
 */
package app.net;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.callback.StringCallback;
import app.push.PushCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests on OkHttp. The body is read on OkHttp's thread; the callbacks run on the main
 * thread, success with the okhttp3.Response (body in memory), error with the message.
 */
public class HttpClient {
    public static volatile HttpClient instance;
    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler;

    public HttpClient(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * There is one instance per process, and only the first caller's context supplies the main
     * looper.
     */
    public static HttpClient getInstance(Context context) {
        if (instance == null)
            synchronized (HttpClient.class) {
                if (instance == null) instance = new HttpClient(context);
            }
        return instance;
    }

    public void get(String url, final PushCallback success, final StringCallback error) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                final String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> error.onInput(message));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Example: a 404 from /prices reaches the error callback as "HTTP 404 " followed
                // by the URL; the unused response is closed first.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code() + " " + url));
                    return;
                }
                // bytes() reads the original body to its end. The copy keeps the content type so
                // that string() can later pick the charset from it.
                ResponseBody body = ResponseBody.create(response.body().bytes(), response.body().contentType());
                final Response buffered = response.newBuilder().body(body).build();
                mainHandler.post(() -> success.onResult(buffered));
            }
        });
    }
}
