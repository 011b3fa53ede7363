/*
 * Observer that, on a true value, stops the CoreService and then kills the app's own process. A
 * false value leaves everything running, and a null value throws when it is unboxed.
 */
package app.service.event;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.ui.service.CoreService;

import java.util.Objects;

public final class ServiceStopObserver implements Observer {
    public final CoreService service;

    @Override
    public final void onChanged(Object obj) {
        Boolean stop = (Boolean) obj;
        Objects.requireNonNull(service);
        if (stop) {
            service.stopSelf();
            // Killing this process ends every component running in it, not just the service.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public ServiceStopObserver(CoreService coreService) {
        this.service = coreService;
    }
}
