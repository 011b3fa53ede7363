/*
 * Abstract base for an image row bound to a FileItem. It keeps the item in mItem, and the image
 * and title views in final fields for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.file.model.FileItem;

public abstract class ImageItemBinding extends ViewDataBinding {

    public FileItem mItem;
    public final AppCompatImageView image;
    public final TextView titleText;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }
}
