/*
 * Abstract data binding for a contact detail layout that exposes the phone and address text views
 * and a public contact bean field, assigning the views once ViewDataBinding has been initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdContactBean;

public abstract class ContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    /**
     * Public and not final; nothing here assigns it, so it stays null until outside code does.
     */
    public BdContactBean contact;

    public ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView tvNameLabel, LinearLayout indicatorLayout, TextView phoneText
            , TextView addressText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.addressText = addressText;
    }
}
