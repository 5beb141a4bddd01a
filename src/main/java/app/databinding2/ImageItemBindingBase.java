/*
 * Base binding for a single-image item: it keeps one ImageView, assigned once in the constructor,
 * and has no data fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public ImageItemBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ImageView ivImage) {
        super(obj, root, localFieldCount);
        this.image = ivImage;
    }
}
