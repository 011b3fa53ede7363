/*
 * LoginResponseCallback builds it from the AuthResponse token, which is empty when the reply lacks
 * one.
 */
package app.ui.model;

/**
 * What the account server answers a login or register with: the account's token.
 */
public class DialogResult {
    public final String token;

    public DialogResult(String token) {
        this.token = token;
    }
}
