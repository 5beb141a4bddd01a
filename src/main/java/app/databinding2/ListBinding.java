/*
 * Binding base for a list screen with an add button, an icon, two RecyclerViews and a title; none
 * of these views are stored by this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    /**
     * Only the first three arguments reach ViewDataBinding.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addBtn, ImageView icon, RecyclerView list, RecyclerView rcvSelectedPics,
        TextView tvSelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
