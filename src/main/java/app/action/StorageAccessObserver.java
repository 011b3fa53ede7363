/*
 * Observes a Boolean LiveData value. When the value is true on API 29 or newer, it posts the
 * Android 10 limitation message to the main view model's errorMessage. False values, or older
 * Android versions, do nothing.
 */
package app.action;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class StorageAccessObserver implements Observer {
    public final MainActivity activity;

    public StorageAccessObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        if (value && Build.VERSION.SDK_INT >= 29) {
            this.activity.viewModel.errorMessage.postValue(this.activity.getString(R.string.due_to_android_10_limit));
        }
    }
}
