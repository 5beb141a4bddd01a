/*
 * Base binding for the QualaVan info screen: it holds the current QualaVanInfoResp in
 * mQualaVanInfo and final references to the screen's value text views, divider views, two view
 * stubs and the included top bar. setQualaVanInfo and setPresenter are abstract, so a subclass
 * decides how the response and the QualaVanInfoViewModel reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.TopBarBinding;
import qualavan.QualaVanInfoViewModel;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QualaVanBinding extends ViewDataBinding {
    /**
     * Public and not final, so it is null until set and holds the last response assigned.
     */
    public QualaVanInfoResp mQualaVanInfo;
    @NonNull
    public final TextView activationStatusValue;
    @NonNull
    public final TextView batteryValue;
    @NonNull
    public final TextView copySidTv;
    @NonNull
    public final TextView copyTv;
    @NonNull
    public final TextView currentBoundUserValue;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView coordinatesValue;
    @NonNull
    public final TextView noCoordinatesText;
    /**
     * A ViewStubProxy defers inflation; its root and binding stay null until the stub is inflated,
     * so check isInflated() before using them.
     */
    @NonNull
    public final ViewStubProxy stubProxy1;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView hardwareVersionValue;
    /**
     * An included binding, so the bar's own views are reached through topBar rather than through
     * fields here.
     */
    @NonNull
    public final TopBarBinding topBar;
    @NonNull
    public final View lineV1;
    /**
     * The divider fields run lineV1, lineV10, lineV11, lineV12, then lineV2 to lineV9, and the
     * constructor takes them in that same order, not in numeric order.
     */
    @NonNull
    public final View lineV10;
    @NonNull
    public final View lineV11;
    @NonNull
    public final View lineV12;
    @NonNull
    public final View lineV2;
    @NonNull
    public final View lineV3;
    @NonNull
    public final View lineV4;
    @NonNull
    public final View lineV5;
    @NonNull
    public final View lineV6;
    @NonNull
    public final View lineV7;
    @NonNull
    public final View lineV8;
    @NonNull
    public final View lineV9;
    @NonNull
    public final ViewStubProxy stubProxy2;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView sidValue;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView trajectory;
    @NonNull
    public final TextView updateTimeValue;

    /**
     * View arguments are matched by position only and long runs share the TextView type, so an
     * argument out of place still compiles and attaches the wrong view to a field.
     */
    public QualaVanBinding(Object bindingComponent, View root, int localFieldCount, TextView activationStatusValue, TextView activationStatusTitle, ImageView batteryIv, TextView batteryValue, TextView batterySpecificationsTitle, TextView copySidTv, TextView copyTv, TextView currentBoundUserTitle, TextView currentBoundUserValue, TextView textView19, TextView coordinatesValue, TextView noCoordinatesText, TextView currentCoordinatesTitle, ViewStubProxy stubProxy1, TextView textView15, TextView firmwareVersionTitle, TextView textView17, TextView hardwareStatusTitle, TextView hardwareVersionValue, TextView hardwareVersionTitle, TopBarBinding topBar, View lineV1, View lineV10, View lineV11, View lineV12, View lineV2, View lineV3, View lineV4, View lineV5, View lineV6, View lineV7, View lineV8, View lineV9, ViewStubProxy stubProxy2, TextView textView21, TextView quantityElectricityTitle, TextView sidValue, TextView sidTitle, TextView snTitleTv, TextView textView24, SmartRefreshLayout swipRefresh, TextView trajectory, TextView trajectory2, TextView trajectoryTitle, TextView updateTimeValue, TextView updateTimeTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activationStatusValue = activationStatusValue;
        this.batteryValue = batteryValue;
        this.copySidTv = copySidTv;
        this.copyTv = copyTv;
        this.currentBoundUserValue = currentBoundUserValue;
        this.textView19 = textView19;
        this.coordinatesValue = coordinatesValue;
        this.noCoordinatesText = noCoordinatesText;
        this.stubProxy1 = stubProxy1;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.hardwareVersionValue = hardwareVersionValue;
        this.topBar = topBar;
        this.lineV1 = lineV1;
        this.lineV10 = lineV10;
        this.lineV11 = lineV11;
        this.lineV12 = lineV12;
        this.lineV2 = lineV2;
        this.lineV3 = lineV3;
        this.lineV4 = lineV4;
        this.lineV5 = lineV5;
        this.lineV6 = lineV6;
        this.lineV7 = lineV7;
        this.lineV8 = lineV8;
        this.lineV9 = lineV9;
        this.stubProxy2 = stubProxy2;
        this.textView21 = textView21;
        this.sidValue = sidValue;
        this.textView24 = textView24;
        this.trajectory = trajectory;
        this.updateTimeValue = updateTimeValue;
    }

    public abstract void setQualaVanInfo(@Nullable QualaVanInfoResp qualaVanInfo);

    /**
     * The presenter is taken only through this abstract setter; no field for it is declared here.
     */
    public abstract void setPresenter(@Nullable QualaVanInfoViewModel presenter);
}
