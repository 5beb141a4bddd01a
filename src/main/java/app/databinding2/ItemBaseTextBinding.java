/*
 * Abstract binding base for a single-value text row. It keeps the value TextView and carries
 * mLabel and mCount, which no code in this class writes.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView value;
    public String mLabel;
    public Integer mCount;

    public  ItemBaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
    }

}
