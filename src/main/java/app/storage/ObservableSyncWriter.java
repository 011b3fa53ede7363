package app.storage;

import c.n.q;

public final class ObservableSyncWriter implements q {
    public ObservableSyncWriter(c.k.i_2 source) {
        this.source = source;
    }

    @Override
    public void b(Object value) {
        // Reference check: the object source already holds is not written back.
        if (value == this.source.c) {
            return;
        }

        this.source.d(value);
    }

    public final c.k.i_2 source;
}
