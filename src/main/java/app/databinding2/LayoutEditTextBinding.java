/*
 * Binding base for an edit field with title, unit and value texts. Only the component, root and
 * field count reach ViewDataBinding, and none of the four views becomes a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEditTextBinding extends ViewDataBinding {
    protected LayoutEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, TextView tvTitle, TextView tvUnit, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
