/*
 * Holds fixed references to the seven text views of one battery circulation record row, plus a
 * public record field carrying that row's bean. Subclasses pass the views in through the
 * constructor. Nothing here observes the bean or writes text, so any rebinding after record
 * changes depends on subclass code.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BatteryCirculateRecordListBean;

public abstract class BatteryRecordBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView batteryIdText;
    @NonNull
    public final TextView capacityText;
    @NonNull
    public final TextView cycleText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView indexText;
    /**
     * This is a plain mutable field, unlike the final view fields, and it stays null until
     * something assigns it.
     */
    public BatteryCirculateRecordListBean.BatteryCirculateRecord record;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView startTimeText;

    public BatteryRecordBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvIndex, TextView tvBatteryId, TextView tvStartTime, TextView tvEndTime, TextView tvCycle, TextView tvCapacity, TextView tvRemark) {
        super(obj, root, localFieldCount);
        this.indexText = tvIndex;
        this.batteryIdText = tvBatteryId;
        this.startTimeText = tvStartTime;
        this.endTimeText = tvEndTime;
        this.cycleText = tvCycle;
        this.capacityText = tvCapacity;
        this.remarkText = tvRemark;
    }
}
