/*
 * Base binding for a screen that pairs the included top bar binding with a FrameLayout container.
 * Both references are final and set once in the constructor, and there are no bean fields or
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class FrameContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TopBarBinding titleBar;

    public FrameContainerBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TopBarBinding titleLayout, FrameLayout flContainer) {
        super(obj, root, localFieldCount);
        this.titleBar = titleLayout;
        this.container = flContainer;
    }
}
