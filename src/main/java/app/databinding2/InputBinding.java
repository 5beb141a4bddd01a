/*
 * Binding base for a labelled input row that exposes the EditText, its label TextView and an
 * included picker binding, keeps arbitrary data in mData and requires subclasses to implement
 * setHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class InputBinding extends ViewDataBinding {
    public final EditText input;
    public final TextView labelText;
    public final TopBarBinding picker;
    public Object mData;

    /**
     * labelText comes from tvTitle, while input and picker keep their parameter names. Subclasses
     * supply setHandler.
     */
    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText input, TextView tvTitle, TopBarBinding picker,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.labelText = tvTitle;
        this.picker = picker;
    }

    /**
     * Takes an untyped handler, so the signature accepts any object.
     */
    public abstract void setHandler(Object Handler);
}
