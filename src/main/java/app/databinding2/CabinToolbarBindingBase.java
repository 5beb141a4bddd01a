/*
 * Base binding for a toolbar layout: it keeps the title text view, fixed at construction and never
 * reassigned, and exposes a mutable toolbar bean field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinToolbarBean;

public abstract class CabinToolbarBindingBase extends ViewDataBinding {
    public CabinToolbarBean toolbar;
    @NonNull
    public final TextView titleText;

    public CabinToolbarBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvToolbarTitle) {
        super(obj, root, localFieldCount);
        this.titleText = tvToolbarTitle;
    }
}
