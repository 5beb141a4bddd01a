/*
 * Abstract data binding for a cabinet detail toolbar layout. It exposes the title text and divider
 * views as final fields set once in the constructor, and has a public bean slot for the toolbar's
 * data.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinetDetailToolbarBean;

public abstract class CabinetDetailToolbarBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final View divider;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public CabinetDetailToolbarBean mToolbarBean;

    public CabinetDetailToolbarBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final TextView tvTitle,
            final View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvTitle;
        this.divider = vDivider;
    }

}
