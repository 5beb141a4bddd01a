/*
 * Abstract data binding for a contact list item that keeps the root LinearLayout, a name TextView
 * and a mutable contact field, with the views assigned after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdContactBean;

public abstract class ContactItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Not set in this class; it is null until outside code assigns it.
     */
    public BdContactBean contact;

    public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar, LinearLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
