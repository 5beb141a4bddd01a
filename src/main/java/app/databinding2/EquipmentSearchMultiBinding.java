/*
 * Abstract data binding for a multi-select equipment search panel. It exposes the confirm and
 * reset text views and a public search bean field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.EquipmentSearchMultiBean;

public abstract class EquipmentSearchMultiBinding extends ViewDataBinding {

    public final TextView confirmText;

    public final TextView cancelText;

    public EquipmentSearchMultiBean searchBean;

    public EquipmentSearchMultiBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ImageView ivBack,
            final ImageView ivClose,
            final TextView tvConfirm,
            final TextView tvReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = tvConfirm;
        // cancelText holds the view passed in as tvReset, so callers reach the reset control
        // through cancelText.
        this.cancelText = tvReset;
    }

}
