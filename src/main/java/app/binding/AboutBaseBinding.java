/*
 * Base binding for an about layout that keeps one view reference, titleText, for subclasses and
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView author, TextView authorText
        , TextView email, TextView emailText
        , TextView title, TextView officialSite
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the view passed as title is stored. The other five view arguments are accepted but
        // not kept.
        this.titleText = title;
    }
}
