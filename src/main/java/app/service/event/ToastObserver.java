/*
 * Observer that shows each non-null String value as a long toast in the CoreService's context and
 * skips null values.
 */
package app.service.event;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.ui.service.CoreService;

import java.util.Objects;

public final class ToastObserver implements Observer {
    public final CoreService service;

    @Override
    public final void onChanged(Object obj) {
        String message = (String) obj;
        Objects.requireNonNull(service);
        if (message != null) {
            Toast.makeText(service, message, Toast.LENGTH_LONG).show();
        }
    }

    public ToastObserver(CoreService coreService) {
        this.service = coreService;
    }
}
