/*
 * Abstract binding for an item layout whose constructor takes an ImageView and two TextViews and
 * forwards only the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {


    public ItemImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView textFirst
        , TextView textSecond
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
