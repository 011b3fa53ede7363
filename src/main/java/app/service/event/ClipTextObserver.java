package app.service.event;

import c.n.q;

import com.dramero.stevenzack.langenius.ui.service.CoreService;

/**
 * Observer that forwards each observed value to the service's clipboardText holder.
 */
public final class ClipTextObserver implements q {
    public final CoreService service;

    @Override
    public final void b(Object obj) {
        CoreService service2 = this.service;
        // A value that is not a String fails this cast with ClassCastException.
        service2.clipboardText.k((String) obj);
    }

    public ClipTextObserver(CoreService coreService) {
        this.service = coreService;
    }
}
