/*
 * Abstract binding holder for the network error layout; the ConstraintLayout root is stored and
 * the info text view passed in is dropped.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NetErrorBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public NetErrorBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView infoTv, ConstraintLayout root_binding) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_binding;
    }
}
