/*
 * Binding base for a cabinet item that exposes its root LinearLayout as container and its name
 * text as nameText, with public index and mCabinet for the bound data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.DeputyCabinetBean;

public abstract class DeputyCabinetBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView nameText;
    public Integer index;
    public DeputyCabinetBean mCabinet;

    /**
     * The icon argument is not kept; the root parameter becomes container, separate from the
     * binding's own _root.
     */
    public DeputyCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout root, TextView tvCabinetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = root;
        this.nameText = tvCabinetName;
    }
}
