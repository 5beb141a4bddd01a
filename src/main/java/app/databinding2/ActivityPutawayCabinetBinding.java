/*
 * Declares the views of a cabinet entry form: five EditText inputs, three ImageViews, a clickable
 * LinearLayout, two RecyclerViews, an included TopBarBinding, many label and value TextViews, and
 * plain View references. Two binding variables sit beside the views, an untyped model and a
 * PutawayCabinetActivity, each with an abstract setter. The view fields are final and fixed at
 * construction, while the two variables are public and may be replaced later.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;

import app.ui.base.TopBarBinding;

public abstract class ActivityPutawayCabinetBinding extends ViewDataBinding {

    /**
     * The five EditText fields are the editable inputs this binding exposes; code that reads what
     * the user typed goes through these references.
     */
    public final EditText editName;
    public final EditText editPhone;
    public final EditText editAddress;
    public final EditText editRemark;
    public final EditText editCode;
    public final TopBarBinding statusView;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout clickableLayout;
    /**
     * Nothing here attaches an adapter or layout manager, so the owner of the binding must set
     * both before any rows appear.
     */
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final TextView clickableTextFirst;
    public final TextView labelSecond;
    public final TextView clickableTextSecond;
    public final TextView tvBatteryCabinetLonAndLat;
    public final TextView valueFirst;
    public final TextView valueSecond;
    public final TextView valueThird;
    public final TextView labelFirst;
    public final TextView tvScreenshotSample;
    public final TextView valueSixth;
    public final TextView valueSeventh;
    public final TextView tvSupplementaryInformation;
    public final TextView titleFirst;
    public final TextView tvVideo;
    public final TextView titleThird;
    /**
     * These are typed only as View, so any widget-specific call on them needs a cast by the
     * caller.
     */
    public final View vBusinessHours;
    public final View vDeviceCode;
    public final View vDeviceInfo;
    public final View vLine1;
    public final View vLine10;
    public final View vLine11;
    public final View vLine2;
    public final View vLine20;
    public final View vLine4;
    public final View vLine6;
    public final View vLine7;
    public final View vLocateInfo;
    public final View vSiteInformation;

    // variables
    public Object model;
    /**
     * Non-final, unlike the view fields, so it can change after construction; setActivity is the
     * setter declared for it.
     */
    public PutawayCabinetActivity activity;

    /**
     * Views are passed in a fixed order and the stored ones are copied into same-named final
     * fields; because many parameters share the TextView or View type, swapping two of them
     * compiles but binds the wrong view.
     */
    public ActivityPutawayCabinetBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clBusinessHours
        , ConstraintLayout clDeviceCode
        , ConstraintLayout clDeviceInfo
        , ConstraintLayout clLocateInfo
        , ConstraintLayout clSiteInformation
        , EditText editName
        , EditText editPhone
        , EditText editAddress
        , EditText editRemark
        , EditText editCode
        , TopBarBinding statusView
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , LinearLayout clickableLayout
        , NestedScrollView nsc
        , RecyclerView recyclerFirst
        , RecyclerView recyclerSecond
        , TextView clickableTextFirst
        , TextView labelSecond
        , TextView clickableTextSecond
        , TextView tvBatteryCabinetIdDesc
        , TextView tvBatteryCabinetLonAndLat
        , TextView tvBatteryCabinetLonAndLatDesc
        , TextView tvBatteryCabinetPhotoDesc
        , TextView valueFirst
        , TextView valueSecond
        , TextView valueThird
        , TextView tvBatteryCabinetSNDesc
        , TextView tvBatteryCabinetSerialNumDesc
        , TextView tvBatteryVerificationCodeDesc
        , TextView tvBusinessHours
        , TextView labelFirst
        , TextView tvScreenshotSample
        , TextView valueSixth
        , TextView valueSeventh
        , TextView tvSupplementaryInformation
        , TextView titleFirst
        , TextView tvVideo
        , TextView tvConfirm
        , TextView tvDeviceCode
        , TextView tvDeviceInfo
        , TextView tvLocateInfo
        , TextView tvSiteInformation
        , TextView tvSiteType
        , TextView titleThird
        , View vBusinessHours
        , View vDeviceCode
        , View vDeviceInfo
        , View vLine1
        , View vLine10
        , View vLine11
        , View vLine2
        , View vLine20
        , View vLine4
        , View vLine6
        , View vLine7
        , View vLocateInfo
        , View vSiteInformation
        ) {
        // ViewDataBinding receives the binding component, the root view and localFieldCount, the
        // number of observable slots the concrete binding registers.
        super(bindingComponent, root, localFieldCount);
        this.editName = editName;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.editRemark = editRemark;
        this.editCode = editCode;
        this.statusView = statusView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.clickableLayout = clickableLayout;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.clickableTextFirst = clickableTextFirst;
        this.labelSecond = labelSecond;
        this.clickableTextSecond = clickableTextSecond;
        this.tvBatteryCabinetLonAndLat = tvBatteryCabinetLonAndLat;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.labelFirst = labelFirst;
        this.tvScreenshotSample = tvScreenshotSample;
        this.valueSixth = valueSixth;
        this.valueSeventh = valueSeventh;
        this.tvSupplementaryInformation = tvSupplementaryInformation;
        this.titleFirst = titleFirst;
        this.tvVideo = tvVideo;
        this.titleThird = titleThird;
        this.vBusinessHours = vBusinessHours;
        this.vDeviceCode = vDeviceCode;
        this.vDeviceInfo = vDeviceInfo;
        this.vLine1 = vLine1;
        this.vLine10 = vLine10;
        this.vLine11 = vLine11;
        this.vLine2 = vLine2;
        this.vLine20 = vLine20;
        this.vLine4 = vLine4;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vLocateInfo = vLocateInfo;
        this.vSiteInformation = vSiteInformation;
    }

    /**
     * Abstract, as is setActivity below; the concrete binding implements both and decides how each
     * value reaches the layout.
     */
    public abstract void setModel(Object Model);
    public abstract void setActivity(PutawayCabinetActivity Activity);

}
