/*
 * Abstract holder for a dialog layout's views. A subclass finds the views and passes them to this
 * constructor. The constructor forwards the binding component, root and observed field count to
 * ViewDataBinding, and keeps the views in final fields that callers read directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText inputField;
    public final TopBarBinding titleBar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * _localFieldCount sizes the superclass's table of observed objects. A subclass passes the
     * number of local ids it registers.
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , EditText inputField
        , TopBarBinding titleBar
        , LinearLayout layoutDetail
        , TextView titleText
        , TextView subtitleCart
        , TextView subtitleText
        , TextView subtitleWeight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
