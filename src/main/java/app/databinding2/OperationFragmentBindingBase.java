/*
 * Base binding for the operation screen of a cabinet detail view. It keeps eight text views and
 * five line views, all final and assigned once. It also holds a mutable fragment field and
 * declares setFragment for implementations to define.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.operation.OperationFragment;

public abstract class OperationFragmentBindingBase extends ViewDataBinding {
    /**
     * Holds an OperationFragment reference; unlike the views, it is not final and it starts null.
     */
    public OperationFragment fragment;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    @NonNull
    public final View vLine5;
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
     * Arguments are not in field order: valueText takes the second argument.
     */
    public OperationFragmentBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvConfigrationFiles, TextView tvValue, TextView tvModel, TextView tvName, TextView tvParameter, TextView tvRestartShutdownCommand, TextView tvWake, TextView startText, TextView tvStatus, TextView tvStop, View vLine1, View vLine2, View vLine3, View vLine4, View vLine5) {
        super(obj, root, localFieldCount);
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.modelText = tvModel;
        this.nameText = tvName;
        this.parameterText = tvParameter;
        this.startText = startText;
        this.statusText = tvStatus;
        this.stopText = tvStop;
        this.valueText = tvValue;
        this.wakeText = tvWake;
    }

    /**
     * This is abstract, so each implementation decides how the fragment is stored and what it
     * rebinds; the annotation allows a null argument.
     */
    public abstract void setFragment(@Nullable OperationFragment fragment);
}
