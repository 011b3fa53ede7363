/*
 * Keeps the system clipboard and the shared UiState singleton in step. After a short pause it
 * copies new clipboard text into primaryText. It then puts any pending secondaryText on the
 * clipboard and reports it through the view model's errorMessage.
 */
package app.action;

import android.content.ClipData;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.settings.UiState;
import app.storage.StringUtils;
import app.util.IoUtilKt;

public final class ClipboardCheckRunnable implements Runnable {
    public final MainActivity activity;

    public ClipboardCheckRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        try {
            // Pauses 100 ms before reading the clipboard; an interrupt is only printed and the
            // check still runs.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String localText = IoUtilKt.getClipboardText(activity.clipboardManager);
        // Empty clipboard text never overwrites primaryText, and text equal to it is not stored
        // again.
        if (!localText.isEmpty() && !localText.equals(UiState.getInstance().primaryText)) {
            UiState.getInstance().primaryText = localText;
        }
        if (UiState.getInstance().secondaryText != null && !UiState.getInstance().secondaryText.isEmpty()) {
            // Text equal to primaryText is not copied back, but secondaryText is cleared in both
            // cases, so each pending text is handled once.
            if (!UiState.getInstance().secondaryText.equals(UiState.getInstance().primaryText)) {
                activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("UIx", UiState.getInstance().secondaryText));
                // postValue allows this to run off the main thread; the message is the
                // received_clipboard string, a colon, and the text passed through
                // StringUtils.truncate with limit 20.
                activity.viewModel.errorMessage.postValue(activity.getString(R.string.received_clipboard) + ":" + StringUtils.truncate(UiState.getInstance().secondaryText, 20));
            }
            UiState.getInstance().secondaryText = "";
        }
    }
}
