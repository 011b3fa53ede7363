/*
 * Keeps a form's views and a SelectionViewModel in two-way sync. Observable fields of the state
 * are registered in five slots; when one reports a change, onFieldChange sets its bit in
 * mDirtyFlags. executeBindings later copies and clears the mask, recomputes only the values whose
 * bits are set, and pushes them into the views. In the other direction, four
 * InverseBindingListener watchers copy edited text back into the state's fields. The constructor
 * maps the views, tags the root and queues the first full pass with bit 0x40.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.SelectionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import com.dramero.stevenzack.langenius.BR;
import com.dramero.stevenzack.langenius.R;

public class FormBindingImpl extends FormBinding {

    // Inverse binding listeners: write the edited text back into the state
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of nameField and stores it in state.searchText. The state and
            // its field are re-read on each edit, so a state swapped in later is the one that
            // receives the text, and when either is null the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(nameField);
            SelectionViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateSearchText = state.searchText;
                if (stateSearchText != null) {
                    stateSearchText.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as nameWatcher, but the email field's text goes into state.sortKey.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailField);
            SelectionViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateSortKey = state.sortKey;
                if (stateSortKey != null) {
                    stateSortKey.set(text);
                }
            }
        }
    };
    /**
     * Copies phoneField text into state.subtitle; the edit is dropped when the state or that field
     * is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneField);
            SelectionViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateSubtitle = state.subtitle;
                if (stateSubtitle != null) {
                    stateSubtitle.set(text);
                }
            }
        }
    };
    /**
     * Copies addressField text into state.filter, again skipped when the state or the field is
     * null.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressField);
            SelectionViewModel state = mState;
            if (state != null) {
                ObservableField<String> stateFilter = state.filter;
                if (stateFilter != null) {
                    stateFilter.set(text);
                }
            }
        }
    };

    /**
     * Root view of the layout, taken from binding slot 0; it is held here because the base class
     * keeps only the named child views.
     */
    @NonNull
    public final ConstraintLayout container;

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings scans the view tree into an array of seven entries, one per bound view with
        // the root at index 0, and the private constructor then casts each entry to its widget
        // type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null));
    }

    private FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; the
        // array indices fix which view becomes which field, so they must match the order
        // mapBindings produced.
        super(bindingComponent, view, 5
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ProgressBar) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
        );
        // Clearing each view's tag after mapping leaves the tags free; the binding itself is
        // stored on the root under R.id.dataBinding so it can be found from the view.
        this.saveButton.setTag(null);
        this.nameField.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.emailField.setTag(null);
        this.progressBar.setTag(null);
        this.phoneField.setTag(null);
        this.addressField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 0x40 marks the first pass. It replaces the all-ones field initializer, falls inside
        // every mask tested in executeBindings, and is the only bit that attaches the text
        // watchers.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind queues executeBindings rather than calling it directly; until that pass
        // runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the first-pass bit 0x40, means executeBindings still has
        // work; the lock matches the one each method takes when it writes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 loading, 1 searchText, 2
        // sortKey, 3 filter, 4 subtitle. A true result tells the base class the change needs a
        // rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoading((ObservableField) variable, fieldId);
            case 1 :
                return onChangeStateSearchText((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeStateSortKey((ObservableField<String>) variable, fieldId);
            case 3 :
                return onChangeStateFilter((ObservableField<String>) variable, fieldId);
            case 4 :
                return onChangeStateSubtitle((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoading(ObservableField StateLoading, int fieldId) {
        // Only a whole-object change (BR._all), which an ObservableField reports when its value is
        // set, marks the bit; any other property id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass refresh nameField from searchText.
     */
    private boolean onChangeStateSearchText(ObservableField<String> StateSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh emailField from sortKey.
     */
    private boolean onChangeStateSortKey(ObservableField<String> StateSortKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass refresh addressField from filter.
     */
    private boolean onChangeStateFilter(ObservableField<String> StateFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass refresh phoneField from subtitle.
     */
    private boolean onChangeStateSubtitle(ObservableField<String> StateSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts at a default (0 or null) and is overwritten only in a block
        // whose mask matches. The view updates further down test the same masks, so a value is
        // written to a view only after its block has run.
        SelectionViewModel state = mState;
        int stateSaveButtonVisibility = 0;
        java.lang.String stateSearchTextGet = null;
        java.lang.String stateSortKeyGet = null;
        java.lang.String stateFilterGet = null;
        int stateProgressbarVisibility = 0;
        java.lang.String stateSubtitleGet = null;

        // 0x7f covers bits 0x1 to 0x40, and each inner mask is one field bit plus 0x20 and the
        // first-pass bit 0x40. For example, a searchText change sets only 0x2, so 0x62 matches and
        // nameField is reset while the loading block (0x61) is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // read state.loading
                    ObservableField stateLoading = null;
                    if (state != null) {
                        stateLoading = state.loading;
                    }
                    // Re-registers slot 0 on the loading field the state currently holds, so a
                    // replaced field is watched instead of the old one; passing null when there is
                    // no state drops the listener.
                    updateRegistration(0, stateLoading);
                    // safeUnbox turns a null value, or a missing state, into false, so the default
                    // is not loading: save button visible and progress bar gone.
                    boolean stateLoadingGet = ViewDataBinding.safeUnbox(stateLoading != null ? (Boolean) stateLoading.get() : null);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(stateLoadingGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // while loading the save button is hidden and the progress bar shown
                    stateSaveButtonVisibility = ((stateLoadingGet) ? (View.GONE) : (View.VISIBLE));
                    stateProgressbarVisibility = ((stateLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField stateSearchText = null;
                    if (state != null) {
                        // read state.searchText
                        stateSearchText = state.searchText;
                    }
                    // Slot 1 now follows this searchText field; its changes come back through
                    // onChangeStateSearchText as bit 0x2.
                    updateRegistration(1, stateSearchText);
                    if (stateSearchText != null) {
                        stateSearchTextGet = (String) stateSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    ObservableField stateSortKey = null;
                    if (state != null) {
                        // read state.sortKey
                        stateSortKey = state.sortKey;
                    }
                    // Slot 2 follows sortKey; its changes come back as bit 0x4.
                    updateRegistration(2, stateSortKey);
                    if (stateSortKey != null) {
                        stateSortKeyGet = (String) stateSortKey.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    ObservableField stateFilter = null;
                    if (state != null) {
                        // read state.filter
                        stateFilter = state.filter;
                    }
                    // Slot 3 follows filter, reported as bit 0x8.
                    updateRegistration(3, stateFilter);
                    if (stateFilter != null) {
                        stateFilterGet = (String) stateFilter.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    ObservableField stateSubtitle = null;
                    if (state != null) {
                        // read state.subtitle
                        stateSubtitle = state.subtitle;
                    }
                    // Slot 4 follows subtitle, reported as bit 0x10.
                    updateRegistration(4, stateSubtitle);
                    if (stateSubtitle != null) {
                        stateSubtitleGet = (String) stateSubtitle.get();
                    }
            }
        }
        // Both visibilities are applied together from the single loading value computed above.
        if ((dirtyFlags & 0x61L) != 0) {
            this.saveButton.setVisibility(stateSaveButtonVisibility);
            this.progressBar.setVisibility(stateProgressbarVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null from a missing state or field is passed to setText as is.
            TextViewBindingAdapter.setText(this.nameField, stateSearchTextGet);
        }
        // Runs only on the first pass, so each watcher is handed to setTextWatcher once.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, addressWatcher);
        }
        // The email field shows sortKey, the same field emailWatcher writes to, so both directions
        // of the binding use one value.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, stateSortKeyGet);
        }
        // The phone field shows subtitle, matching phoneWatcher.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, stateSubtitleGet);
        }
        // The address field shows filter, matching addressWatcher.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.addressField, stateFilterGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
