/*
 * Receives the text typed into a dialog's input field.
 */
package app.callback;

public interface StringCallback {
    void onInput(String input);
}
