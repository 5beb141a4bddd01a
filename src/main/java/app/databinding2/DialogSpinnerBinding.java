/*
 * Abstract binding for a dialog with an included title bar, a Spinner, title and subtitle texts,
 * and cancel and confirm controls, all set once by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class DialogSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TopBarBinding titleBinding;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are positional and include five TextView slots in a row, so an out-of-order call
     * compiles but puts the wrong view in a field.
     */
    public DialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , TopBarBinding titleBinding
            , Spinner spinner
            , TextView titleText
            , TextView subtitleText
            , TextView bind
            , TextView cancelText
            , TextView unbind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleBinding = titleBinding;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelText = cancelText;
    }

}
