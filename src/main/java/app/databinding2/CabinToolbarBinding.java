/*
 * Binding base for a toolbar layout that exposes its title TextView and holds the toolbar bean in
 * mToolbarBean for subclasses to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinToolbarBean;

public abstract class CabinToolbarBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Public and not set by this constructor, so it stays null until something assigns it.
     */
    public CabinToolbarBean mToolbarBean;

    public CabinToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
