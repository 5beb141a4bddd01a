/*
 * A ViewDataBinding subclass with no fields of its own; its constructor only passes the component,
 * root view and local field count up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {

    public IconPairBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
