package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding holder for the top bar layout. Only the root, logo, title and subtitle views are kept;
 * the button views are passed in and dropped.
 */
public abstract class TopBarBinding extends ViewDataBinding {

    public final RelativeLayout root;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subTitleView;

    /**
     * Set without any rebind.
     */
    public Object viewModel;

    public TopBarBinding(Object bindingComponent, View root, int localFieldCount,
                         RelativeLayout root_binding, ImageView logoView, TextView leftButton,
                         TextView titleView, ImageView rightImageButton, TextView rightButton,
                         TextView subTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_binding;
        this.logoView = logoView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }
}
