/*
 * Abstract binding holder for the data error layout; of the views passed in, only the
 * ConstraintLayout root is kept, and the info image and text are dropped.
 */
package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DataErrorBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public DataErrorBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView infoIv, TextView infoTv, ConstraintLayout root_binding) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_binding;
    }
}
