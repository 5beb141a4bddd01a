/*
 * Binding base for a form with name and phone inputs and an included picker; the constructor keeps
 * those three and drops the root LinearLayout argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

/**
 * Exposes the two text inputs and the included picker binding. Subclasses supply setHandler.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final TopBarBinding picker;
    /**
     * Untyped and not set here, so it stays null until assigned from outside.
     */
    public Object mData;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameInput, EditText phoneInput, TopBarBinding picker,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.picker = picker;
    }

    public abstract void setHandler(Object Handler);
}
