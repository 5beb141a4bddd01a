/*
 * Binding base for an address list item that holds an AddressBean in mAddress and passes only the
 * binding component, root and field count upward.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.AddressBean;

public abstract class AddressItemBinding extends ViewDataBinding {
    public AddressBean mAddress;

    /**
     * The icon and text view arguments are accepted but not stored.
     */
    public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
