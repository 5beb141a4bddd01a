/*
 * Abstract binding base for a card of an image view, a text view and a card view; it keeps only
 * cardView and passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final View cardView;


    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textOne
            , View cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
