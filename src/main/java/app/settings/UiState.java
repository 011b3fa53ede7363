package app.settings;

import c.n.p;

public class UiState {
    public static volatile UiState instance;

    /**
     * Created lazily on first call; double-checked locking on the volatile field keeps it to one
     * instance per process.
     */
    public static UiState getInstance() {
        if (instance == null)
            synchronized (UiState.class) {
                if (instance == null) instance = new UiState();
            }

        return instance;
    }

    public p<Boolean> enabled = new p<>(false);
    public String primaryText = "";
    public String secondaryText = "";
    public p<String> message = new p<>();
    public p<Boolean> visible = new p<>(false);
}
