/*
 * Abstract data binding for a layout with two image views, which are passed after the usual
 * component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding {

    public ImagePairBaseBinding(
            final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final ImageView firstImage
            , final ImageView secondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
