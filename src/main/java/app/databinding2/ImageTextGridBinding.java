/*
 * Abstract binding base for a grid cell of one image view and five text views; the constructor
 * stores none of them and passes only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextGridBinding extends ViewDataBinding {

    public ImageTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
