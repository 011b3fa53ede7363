/*
 * Clipboard listener that reads the current clipboard text through the CoreService's clipboard
 * manager and stores it in UiState.primaryText. Empty text and text equal to the stored value are
 * ignored.
 */
package app.service.event;

import android.content.ClipboardManager;

import app.settings.UiState;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.ui.service.CoreService;

public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final CoreService service;

    @Override
    public final void onPrimaryClipChanged() {
        String clipboardText = IoUtilKt.getClipboardText(service.clipboardManager);
        if (!clipboardText.isEmpty()) {
            if (!clipboardText.equals(UiState.getInstance().primaryText)) {
                UiState.getInstance().primaryText = clipboardText;
            }
        }
    }

    public ClipChangeListener(CoreService coreService) {
        this.service = coreService;
    }
}
