package app.action;

import android.os.Build;

import c.n.q;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class StorageAccessObserver implements q {
    public final MainActivity activity;

    public StorageAccessObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void b(Object obj) {
        Boolean value = (Boolean) obj;
        // Only a true value on API level 29 or later posts the notice; the value must not be null.
        if (value && Build.VERSION.SDK_INT >= 29) {
            this.activity.viewModel.toastMessage.k(this.activity.getString(R.string.due_to_android_10_limit));
        }
    }
}
