/*
 * Binding base for a layout with three texts; the constructor receives them but forwards only the
 * component, root and field count, so the texts are reached through the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvText1, TextView tvText2, TextView tvText3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
