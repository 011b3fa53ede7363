/*
 * Abstract base for a file-actions dialog. It holds the FileItem in mItem along with the buttons
 * and text views that subclasses bind or callers wire up, and leaves setItem() to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.file.model.FileItem;

public abstract class FileActionsBinding extends ViewDataBinding {

    public FileItem mItem;
    public final Button cancel;
    public final Button cancelSharing;
    public final TextView deleteCompletely;
    public final TextView fileNameText;
    public final Button open;
    public final TextView pathText;
    public final TextView sizeText;

    /**
     * The three title views, fileNameTitle, pathTitle and sizeTitle, are accepted but not stored.
     * The other seven view arguments go into final fields.
     */
    public FileActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancel, Button cancelSharing, TextView deleteCompletely
        , TextView fileNameText, TextView fileNameTitle
        , Button open, TextView pathText
        , TextView pathTitle, TextView sizeText
        , TextView sizeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cancelSharing = cancelSharing;
        this.deleteCompletely = deleteCompletely;
        this.fileNameText = fileNameText;
        this.open = open;
        this.pathText = pathText;
        this.sizeText = sizeText;
    }

    public abstract void setItem(FileItem Item);
}
