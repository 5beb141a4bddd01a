/*
 * Abstract binding base taking an image view and two text views; its constructor passes only the
 * binding component, root and local field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {


    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textOne
            , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
