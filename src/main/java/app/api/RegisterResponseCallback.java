/*
 * Adds no behaviour; the inherited onResponse wraps the new token in a DialogResult.
 */
package app.api;

import app.push.PushCallback;

/**
 * Registering answers like logging in: an AuthResponse with the new account's token.
 */
public class RegisterResponseCallback extends LoginResponseCallback {
    public RegisterResponseCallback(PushCallback handler) {
        super(handler);
    }
}
