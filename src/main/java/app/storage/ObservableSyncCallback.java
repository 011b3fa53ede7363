package app.storage;

import c.n.p;

public final class ObservableSyncCallback extends c.k.h_2.a {
    public ObservableSyncCallback(c.k.i_2 source, p target) {
        super();
        this.source = source;
        this.target = target;
    }

    @Override
    public void b(c.k.h_2 sender, int propertyId) {
        // The comparison is by reference, so an equal but distinct object is still passed on to
        // target.
        if (this.source.c == this.target.d()) {
            return;
        }

        this.target.k(this.source.c);
    }

    public final c.k.i_2 source;
    public final p target;
}
