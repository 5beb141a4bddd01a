/*
 * Declares a list item's title TextView and a public OpsAndMaintenaceBean.ListBean variable field,
 * with no setter declared for it here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.OpsAndMaintenaceBean;

public abstract class ItemOpsMaintenanceBinding extends ViewDataBinding {

    public final TextView titleText;

    // variables
    public OpsAndMaintenaceBean.ListBean item;

    /**
     * The ImageView argument comes before titleText; arguments are matched by position.
     */
    public ItemOpsMaintenanceBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
