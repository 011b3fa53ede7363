/*
 * Bindable state for a selection screen. ItemClickHandler and ItemLongClickHandler post to
 * openEvent, and DialogResultHandler posts to longPressEvent. CheckedResetTask and
 * LoadingResetTask set the checked and loading flags to false.
 */
package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

public class SelectionViewModel extends AndroidViewModel {
    /**
     * Created without an initial value, so checked and loading read null until they are first set.
     */
    public ObservableField<Boolean> checked = new ObservableField();
    public ObservableField<String> filter = new ObservableField("");
    public MutableLiveData<String> longPressEvent = new MutableLiveData();
    public ObservableField<Boolean> loading = new ObservableField();
    public ObservableField<String> name = new ObservableField("");
    public MutableLiveData<String> openEvent = new MutableLiveData();
    public ObservableField<String> path = new ObservableField("");
    public ObservableField<String> searchText = new ObservableField("");
    public ObservableField<String> sortKey = new ObservableField("");
    public ObservableField<String> subtitle = new ObservableField("");

    public SelectionViewModel(Application application) {
        super(application);
    }
}
