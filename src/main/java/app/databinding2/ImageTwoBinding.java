/*
 * A binding base for a layout with two image views; it only forwards the framework arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoBinding extends ViewDataBinding {

    public ImageTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iv1, ImageView iv2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
