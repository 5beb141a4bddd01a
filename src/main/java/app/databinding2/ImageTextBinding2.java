/*
 * Abstract data binding for an image-and-text layout that stores no view fields and only forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLabel, TextView tvLabelTitle, TextView tvLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
