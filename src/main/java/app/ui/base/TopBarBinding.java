package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding holder for the top bar layout (base_title_mvvm_layout). Only the root, back icon, title
 * and right text views are kept; the constructor takes the views in the order of their ids;
 * topLeft, topRightImage and topSubTitle are passed in and dropped.
 */
public abstract class TopBarBinding extends ViewDataBinding {

    public final RelativeLayout root;
    public final ImageView backIcon;
    public final TextView topRight;
    public final TextView tvTitle;

    /**
     * Set without any rebind.
     */
    public Object viewModel;

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount,
                         RelativeLayout root_binding, ImageView topBack, TextView topLeft,
                         TextView topRight, ImageView topRightImage, TextView topSubTitle,
                         TextView topTitle) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_binding;
        this.backIcon = topBack;
        this.topRight = topRight;
        this.tvTitle = topTitle;
    }
}
