/*
 * Holds process-wide UI state: LiveData for the enabled flag, message and visibility, plus two
 * plain strings. getInstance lazily creates one shared instance using double-checked locking on
 * the volatile field.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

public class UiState {
    public static volatile UiState instance;

    public static UiState getInstance() {
        if (instance == null)
            synchronized (UiState.class) {
                if (instance == null) instance = new UiState();
            }

        return instance;
    }

    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    /**
     * Plain fields, so changing them notifies no observer.
     */
    public String primaryText = "";
    public String secondaryText = "";
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>(false);
}
