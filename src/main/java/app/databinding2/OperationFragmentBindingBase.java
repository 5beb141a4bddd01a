package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.operation.OperationFragment;

public abstract class OperationFragmentBindingBase extends ViewDataBinding {
    /**
     * This fragment is exposed to binding expressions. Set it with setFragment.
     */
    public OperationFragment fragment;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView parameterText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView stopText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView wakeText;

    /**
     * Arguments are not in field order. divider holds vDivider1, and divider2 to divider5 hold
     * vDivider2 to vDivider5. valueText takes the second argument.
     */
    public OperationFragmentBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvLabel1, TextView tvValue, TextView tvModel, TextView tvName, TextView tvParameter, TextView tvLabel2, TextView tvWake, TextView tvStart, TextView tvStatus, TextView tvStop, View vDivider1, View vDivider2, View vDivider3, View vDivider4, View vDivider5) {
        super(obj, root, localFieldCount);
        this.divider = vDivider1;
        this.divider2 = vDivider2;
        this.divider3 = vDivider3;
        this.divider4 = vDivider4;
        this.divider5 = vDivider5;
        this.modelText = tvModel;
        this.nameText = tvName;
        this.parameterText = tvParameter;
        this.startText = tvStart;
        this.statusText = tvStatus;
        this.stopText = tvStop;
        this.valueText = tvValue;
        this.wakeText = tvWake;
    }

    /**
     * Accepts null.
     */
    public abstract void setFragment(@Nullable OperationFragment fragment);
}
