/*
 * Binding base for a work order detail screen that exposes an avatar, an included top bar, the
 * picture and spare-part lists, ten texts and five dividers, and holds the order entry in
 * mWorkOrder.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.custom.CircleImageView;

import app.ui.base.TopBarBinding;

public abstract class WorkDetailBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final TopBarBinding titleBar;
    public final RecyclerView imageList;
    public final RecyclerView partList;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView numberText;
    public final TextView remarkText;
    public final TextView priceText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    /**
     * Public and not set by this constructor, so it is null until assigned.
     */
    public WorkDetailBean.WorkOrderDetaiInfolVoDTO mWorkOrder;
    /**
     * Fields take new names: tvInspection becomes titleText, tvOrderState statusText, tvDate
     * timeText, tvMobile phoneText, tvPerson nameText, tvTypeValue typeText, tvCodeValue
     * numberText, tvRemarkValue remarkText and tvMoney priceText. Both ConstraintLayouts, the
     * status image, tvOrderType, tvCompany and tvMoneyTitle are not stored.
     */
    public WorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, ConstraintLayout clStatus, ConstraintLayout clContent,
        ImageView ivStatus, TopBarBinding includeTopBar, RecyclerView rvPicture,
        RecyclerView rvSpareParts, TextView tvInspection, TextView tvOrderType, TextView tvOrderState,
        TextView tvDate, TextView tvAddress, TextView tvMobile, TextView tvCompany,
        TextView tvPerson, TextView tvTypeValue, TextView tvCodeValue, TextView tvRemarkValue,
        TextView tvMoneyTitle, TextView tvMoney, View divider1, View divider2, View divider3, View divider4, View divider5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        // titleBar is a nested binding for the included layout, so its views are reached through
        // that binding rather than as fields here.
        this.titleBar = includeTopBar;
        this.imageList = rvPicture;
        this.partList = rvSpareParts;
        this.titleText = tvInspection;
        this.statusText = tvOrderState;
        this.timeText = tvDate;
        this.addressText = tvAddress;
        this.phoneText = tvMobile;
        this.nameText = tvPerson;
        this.typeText = tvTypeValue;
        this.numberText = tvCodeValue;
        this.remarkText = tvRemarkValue;
        this.priceText = tvMoney;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }
}
