package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BatteryLineOnListBean;
import com.valtatra.appops.custom.CircleImageView;

/**
 * Battery line row: label and value for city, operate type and time, then the user id and the
 * ascription.
 */
public abstract class ItemBatteryLineBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOperateTypeLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvOperateType;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvTimeLabel;
    @NonNull
    public final TextView tvAscription;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCityLabel;
    public BatteryLineOnListBean.BatteryLineOn mData;

    /**
     * ivImg gets no field. Eight TextViews share a type, so the caller's order decides which
     * text lands where.
     */
    public  ItemBatteryLineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ivImg, TextView tvOperateTypeLabel, TextView tvTime
            , TextView tvOperateType, TextView tvUserId, TextView tvTimeLabel
            , TextView tvAscription, TextView tvCity, TextView tvCityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOperateTypeLabel = tvOperateTypeLabel;
        this.tvTime = tvTime;
        this.tvOperateType = tvOperateType;
        this.tvUserId = tvUserId;
        this.tvTimeLabel = tvTimeLabel;
        this.tvAscription = tvAscription;
        this.tvCity = tvCity;
        this.tvCityLabel = tvCityLabel;
    }
}
