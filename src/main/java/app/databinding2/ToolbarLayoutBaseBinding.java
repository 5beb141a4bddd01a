/*
 * Abstract data binding for a toolbar layout. It holds a root constraint layout, a Toolbar, a
 * shadow view, a left image and centre and right text views, of which the root, toolbar and shadow
 * are exposed as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final View shadowView;

    public ToolbarLayoutBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout clRoot,
            final ImageView ivHeadLeft,
            final View vShadow,
            final Toolbar toolbar,
            final TextView tvHeadCenter,
            final TextView tvHeadRight
    ) {
        // Parameter order differs from field order: vShadow comes before toolbar, and the image
        // and text views are interleaved. Positional callers must follow the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.shadowView = vShadow;
        this.toolbar = toolbar;
    }

}
