/*
 * Base binding for a layout whose only kept view is one ImageView, stored in a final field from
 * the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
