/*
 * Declares view references and a bound bean for a list row showing a user's name and phone number,
 * for subclasses that supply the concrete views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdUserListBean;

public abstract class BdUserItemBinding extends ViewDataBinding {
    public final TextView bdUserNameText;

    public final TextView bdUserPhoneText;

    /**
     * Row data set from outside; nothing in this class reads it.
     */
    public BdUserListBean bdUserItem;

    public BdUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bdUserNameText, TextView bdUserLabelText, TextView bdUserPhoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdUserNameText = bdUserNameText;
        this.bdUserPhoneText = bdUserPhoneText;
    }
}
