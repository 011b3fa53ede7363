package app.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import app.callback.StringCallback;

/** passes the input text on when the dialog button is clicked */
public final class TextInputClickListener implements DialogInterface.OnClickListener {
    public final StringCallback callback;
    public final EditText input;

    /**
     * @param callback what to do with the input text
     * @param input input view
     */
    public TextInputClickListener(StringCallback callback, EditText input) {
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int confirm) {
        StringCallback it = this.callback;
        EditText input = this.input;
        // A null callback still dismisses the dialog. The text is read only when a callback takes
        // it.
        if (it != null) {
            Editable e = input.getText();
            it.onInput(e.toString());
        }
        // Dismisses for every button, whatever value confirm has.
        dialog.dismiss();
    }
}
