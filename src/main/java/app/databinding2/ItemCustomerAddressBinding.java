/*
 * Declares a list item's name and phone TextViews and a public CustomerAddressList variable field,
 * with no setter declared for it here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CustomerAddressList;

public abstract class ItemCustomerAddressBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView phoneText;

    // variables
    public CustomerAddressList customerAddress;

    /**
     * Arguments are matched by position, so nameText must be the first TextView and phoneText the
     * fourth.
     */
    public ItemCustomerAddressBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , TextView imageView3
        , TextView textText
        , TextView phoneText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

}
