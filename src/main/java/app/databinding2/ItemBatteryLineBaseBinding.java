package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.valtatra.appops.custom.CircleImageView;

/**
 * Battery line row. tv21, tv22 and tv23 become tvCurrentPower, tvCurrentVoltage and tvCurrent, in
 * that order.
 */
public abstract class ItemBatteryLineBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tv_line_create_time;
    @NonNull
    public final TextView tvCurrentPower;
    @NonNull
    public final TextView tvCurrentVoltage;
    @NonNull
    public final TextView tvCurrent;
    public BatteryLineOnListBean.BatteryLineOn mData;

    /**
     * civLineHead gets no field. Eight TextViews share a type, so the caller's order decides which
     * text lands where.
     */
    public  ItemBatteryLineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView civLineHead, TextView tvPerson, TextView tvPhone
            , TextView tvPosition, TextView tvStatus, TextView tvCreateTime
            , TextView tv21, TextView tv22, TextView tv23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPerson = tvPerson;
        this.tvPhone = tvPhone;
        this.tvPosition = tvPosition;
        this.tvStatus = tvStatus;
        this.tv_line_create_time = tvCreateTime;
        this.tvCurrentPower = tv21;
        this.tvCurrentVoltage = tv22;
        this.tvCurrent = tv23;
    }
}
