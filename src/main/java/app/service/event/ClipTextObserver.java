/*
 * Observer that casts each changed value to String and posts it into the CoreService's
 * clipboardText, which postValue allows from any thread.
 */
package app.service.event;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.ui.service.CoreService;

public final class ClipTextObserver implements Observer {
    public final CoreService service;

    @Override
    public final void onChanged(Object obj) {
        service.clipboardText.postValue((String) obj);
    }

    public ClipTextObserver(CoreService coreService) {
        this.service = coreService;
    }
}
