/* Stand-in for the data-binding adapters' TextViewBindingAdapter: text in, text changes out. */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** Leaves the view alone when the text is unchanged, so two-way inputs keep their cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Spanned text that differs only in its spans is skipped here, since TextUtils.equals
        // compares characters, while the library compares Spanned text with equals and applies a
        // change of spans.
        if (TextUtils.equals(text, oldText) || (text == null && oldText.length() == 0)) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** The three text callbacks are never given here; only the change listener is. */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after, final InverseBindingListener textAttrChanged) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) view.removeTextChangedListener(old);
        if (textAttrChanged == null) return;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
