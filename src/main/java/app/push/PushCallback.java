/*
 * The argument is typed Object: HttpClient.get passes an okhttp3.Response, and
 * LoginResponseCallback passes a DialogResult.
 */
package app.push;

/**
 * Receives the okhttp3.Response of a finished request, on the main thread.
 */
public interface PushCallback {
    void onResult(Object response);
}
