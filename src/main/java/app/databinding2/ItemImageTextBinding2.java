/*
 * Binding base for an item with an image and four texts. The constructor takes those views but
 * hands only the component, root and field count to ViewDataBinding, so none of them becomes a
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding2 extends ViewDataBinding {
    protected ItemImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv, TextView tv1, TextView tv2, TextView tvRight, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
