package app.filebrowser;

import android.app.Application;

/**
 * Observable fields for a selectable list; the click handlers publish row text on openEvent.
 */
public class SelectionViewModel extends c.n.a {
    public c.k.i_2<Boolean> checked = new c.k.i_2();
    public c.k.i_2<String> filter = new c.k.i_2("");
    public c.n.p<String> longPressEvent = new c.n.p();
    public c.k.i_2<Boolean> loading = new c.k.i_2();
    public c.k.i_2<String> name = new c.k.i_2("");
    public c.n.p<String> openEvent = new c.n.p();
    public c.k.i_2<String> path = new c.k.i_2("");
    public c.k.i_2<String> searchText = new c.k.i_2("");
    public c.k.i_2<String> sortKey = new c.k.i_2("");
    public c.k.i_2<String> subtitle = new c.k.i_2("");

    public SelectionViewModel(Application application) {
        super(application);
    }
}
