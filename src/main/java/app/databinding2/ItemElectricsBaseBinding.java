/*
 * Abstract binding base for an electrics item row. It holds the content container and the name
 * text, with mElectricsItem as the slot for a CurrentAndPointBean.ElectricsBean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CurrentAndPointBean;

public abstract class ItemElectricsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView cname;
    public CurrentAndPointBean.ElectricsBean mElectricsItem;

    /**
     * chargingGuntype is passed in but no field keeps it.
     */
    public ItemElectricsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView chargingGuntype, LinearLayout llContent, TextView cname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.cname = cname;
    }
}
