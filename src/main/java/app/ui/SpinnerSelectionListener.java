/*
 * Writes the spinner's chosen option into the main view model's keyword. The options LiveData and
 * model are assigned after construction. Until both are set and options holds a list, selection
 * events are ignored. items is the display list that ListAdapterObserver refills, and it is kept
 * apart from options, which supplies the keyword by position.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleOwner;

import app.action.MainActivityRef;

import java.util.ArrayList;
import java.util.List;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AppCompatSpinner spinner;
    public final LifecycleOwner lifecycleOwner;
    public final List<String> items = new ArrayList<>();
    public MainActivityRef model;
    public MutableLiveData<List<String>> options;


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (model == null) {
            return;
        }
        List<String> options = this.options.getValue();
        if (options == null) {
            return;
        }
        // The position indexes options directly, so options must list the same entries in the same
        // order as the spinner's adapter.
        String key = options.get(position);
        // set the data to viewmodel
        model.activity.viewModel.keyword = key;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (model == null) {
            return;
        }
        List<String> options = this.options.getValue();
        if (options == null) {
            return;
        }
        // When nothing is reported, the spinner's current position is used instead. A position of
        // -1 (no selection) or an index past the end of the list leaves the keyword unchanged.
        int selectedIndex = spinner.getSelectedItemPosition();
        if (selectedIndex < 0) {
            return;
        }
        if (options.size() <= selectedIndex) {
            return;
        }
        MainActivityRef model = this.model;
        String key = options.get(selectedIndex);
        // set the keyword
        model.activity.viewModel.keyword = key;
    }

    /**
     * @param spinner 控件引用
     */
    public SpinnerSelectionListener(LifecycleOwner lifecycleOwner, AppCompatSpinner spinner) {
        this.lifecycleOwner = lifecycleOwner;
        this.spinner = spinner;
    }


}
