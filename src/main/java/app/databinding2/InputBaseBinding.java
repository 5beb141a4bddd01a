/*
 * Abstract data binding for an input screen. It holds an edit text and an included title bar
 * binding, both fixed at construction, plus an untyped view model slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

    public InputBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final EditText editText,
            final TopBarBinding includeLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = editText;
        this.titleBinding = includeLinear;
    }

    public final EditText searchEdit;
    public final TopBarBinding titleBinding;

    /**
     * Declared as Object and never assigned here, so it is null until a subclass or caller sets
     * it.
     */
    public Object mViewModel;

}
