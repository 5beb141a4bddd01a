/*
 * Abstract binding base for a row with five text views. Its constructor only sets up
 * ViewDataBinding and keeps none of the five views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ItemBaseFiveTextBinding extends ViewDataBinding {
    public ItemBaseFiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
