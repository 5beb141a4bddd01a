/*
 * Abstract binding base that passes the binding component, root view and local field count on to
 * ViewDataBinding and exposes the ConstraintLayout it is given as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutBinding extends ViewDataBinding
{
    public final ConstraintLayout constraintLayout;

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                             RecyclerView recyclerView, ConstraintLayout constraintLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
