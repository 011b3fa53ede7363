/*
 * Decodes the AuthResponse and passes its token to the handler, on the OkHttp thread that
 * ApiClient calls it from. A reply without a token arrives as an empty string, and a parse
 * IOException goes to ApiClient's error callback.
 */
package app.api;

import app.push.PushCallback;
import app.ui.model.DialogResult;

import java.io.IOException;

/**
 * Turns the account server's AuthResponse into the DialogResult its handler takes.
 */
public class LoginResponseCallback implements ApiClient.ResponseCallback {
    public final PushCallback handler;

    public LoginResponseCallback(PushCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(byte[] body) throws IOException {
        handler.onResult(new DialogResult(UserApi.AuthResponse.parseFrom(body).getToken()));
    }
}
