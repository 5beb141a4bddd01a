/*
 * Typed holder for a forbidden-reason row: the LinearLayout container and the reason TextView are
 * kept as final fields, and the bound ForbiddenReasonBean goes in mReason. The ivHot image is
 * passed to the constructor but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ForbiddenReasonBean;

public abstract class ForbiddenReasonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llForbiddenReason;
    @NonNull
    public final TextView tvForbiddenReason;
    /**
     * A reference field, so it is null until something assigns a reason.
     */
    public ForbiddenReasonBean mReason;

    protected ForbiddenReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHot, LinearLayout llForbiddenReason, TextView tvForbiddenReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llForbiddenReason = llForbiddenReason;
        this.tvForbiddenReason = tvForbiddenReason;
    }
}
