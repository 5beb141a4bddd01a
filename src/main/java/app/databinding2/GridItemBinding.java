/*
 * Binding base for a grid item layout that stores none of its views; it only forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends ViewDataBinding {
    /**
     * All nine view arguments are discarded.
     */
    public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, ImageView ivGarden, TextView tvPlantName, TextView tvLocation,
        TextView tvRemark, TextView tvDepartment, TextView tvDate, TextView tvDateValue,
        TextView tvR) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
