/*
 * Abstract binding base for a label and value row with an included title. It declares setData for
 * a subclass, and mData is the untyped slot for that row object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class ItemBaseTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TopBarBinding includedTitle;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    public Object mData;

    /**
     * label and value are both TextViews, so swapping the two arguments compiles but exchanges
     * what the fields hold.
     */
    public  ItemBaseTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBarBinding includedTitle, TextView label, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.label = label;
        this.value = value;
    }
    public abstract void setData(@Nullable Object data);
}
