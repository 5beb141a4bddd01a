/*
 * Abstract holder for a title layout. The constructor keeps the included top bar binding and a
 * text view in final fields. mTitle is a public, non-final field, and setTitle is left for a
 * subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public String mTitle;
    public final TopBarBinding titleBar;
    public final TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarBinding titleBar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
    public abstract void setTitle(String Title);
}
