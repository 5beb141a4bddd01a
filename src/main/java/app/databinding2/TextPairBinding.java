/*
 * A binding base for a layout with left and right text views; it only forwards the framework
 * arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView leftTextView, TextView rightTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
