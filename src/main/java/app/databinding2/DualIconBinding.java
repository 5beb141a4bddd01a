/*
 * A bare ViewDataBinding subclass whose constructor only hands the component, root view and local
 * field count to the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualIconBinding extends ViewDataBinding {

    public DualIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView1
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
