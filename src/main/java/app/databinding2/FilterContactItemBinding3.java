/*
 * Declares the views for a filter contact row, a container layout and a name text, together with
 * the contact bean that subclasses bind into them. The constructor passes the framework arguments
 * to ViewDataBinding and keeps the layout and the name view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.FilterContactListBean;

public abstract class FilterContactItemBinding3 extends ViewDataBinding {
    public final LinearLayout filterContactLayout;

    public final TextView filterContactNameText;

    /**
     * Row bean assigned from outside; nothing in this class reads it.
     */
    public FilterContactListBean filterContactItem;

    public FilterContactItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView filterContactIcon, LinearLayout filterContactLayout, TextView filterContactNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterContactLayout = filterContactLayout;
        this.filterContactNameText = filterContactNameText;
    }
}
