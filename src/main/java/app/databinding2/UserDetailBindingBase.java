/*
 * Base binding for the user detail screen. It keeps the name, role, phone, group, city, id,
 * registration and package time texts, as well as battery1sn, battery2sn, their group texts, the
 * qualaVan texts and a ticket text. It also keeps fourteen lineV views, two ViewStubProxy wrappers
 * and the included top bar binding. Implementations supply setUserDetail for the bean and
 * setClickHandler for the view model.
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
import app.user.UserDetailViewModel;

import com.valtatra.appops.beans.UserDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserDetailBindingBase extends ViewDataBinding {
    /**
     * This is a mutable bean field that stays null until assigned; setUserDetail is declared below
     * for implementations.
     */
    public UserDetailBean mUserDetail;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView battery2sn;
    @NonNull
    public final TextView battery2snGroup;
    @NonNull
    public final TextView battery1snGroup;
    @NonNull
    public final TextView qualaVanBindRecordText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView qualaVanSn;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView battery1sn;
    @NonNull
    public final TextView tvBatterySize;
    /**
     * The fourteen lineV fields are declared out of numeric order, but each one is assigned from
     * the argument of the same name.
     */
    @NonNull
    public final View lineV9;
    @NonNull
    public final View lineV6;
    @NonNull
    public final View lineV3;
    @NonNull
    public final View lineV13;
    @NonNull
    public final View lineV12;
    @NonNull
    public final View lineV4;
    @NonNull
    public final View lineV1;
    @NonNull
    public final View lineV2;
    @NonNull
    public final View lineV14;
    @NonNull
    public final View lineV5;
    @NonNull
    public final View lineV8;
    @NonNull
    public final View lineV11;
    @NonNull
    public final View lineV7;
    @NonNull
    public final View lineV10;
    /**
     * There are two stubs: stubProxy wraps dataErrorViewSub and avatarStub wraps netErrorViewSub. Neither inflated
     * view is available until its stub inflates.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final TextView packageTimeText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView registrationTimeText;
    @NonNull
    public final TextView tvHaveTickets;
    /**
     * This holds the included title layout's binding, not a view, and is stored like the views.
     */
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ViewStubProxy avatarStub;
    @NonNull
    public final TextView groupText;
    @NonNull
    public final TextView idText;

    /**
     * Many arguments share the TextView type, so a caller that swaps two of them still compiles
     * and puts text in the wrong view. For example, nameText is the first argument after
     * localFieldCount and idText is the twenty-second. Each stored argument goes to the field of
     * the same name.
     */
    public UserDetailBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView nameText, TextView agentTitle, TextView battery1sn, TextView battery1snGroup, TextView battery1snTitle, TextView battery2sn, TextView battery2snGroup, TextView battery2snTitle, TextView roleText, TextView qualaVanBindRecordTitle, TextView qualaVanBindRecordText, TextView qualaVanBindTimeTitle, TextView qualaVanSn, TextView tvBatterySize, TextView qualaVanSnTitle, TextView cityText, TextView cityTitle, ViewStubProxy stubProxy, TextView groupText, TextView groupTitle, TextView idTitleTv, TextView idText, ImageView imgIv, TopBarBinding titleBar, View lineV1, View lineV10, View lineV11, View lineV12, View lineV13, View lineV14, View lineV2, View lineV3, View lineV4, View lineV5, View lineV6, View lineV7, View lineV8, View lineV9, ViewStubProxy avatarStub, TextView packageTimeText, TextView packageExpirationTimeTitle, TextView phoneText, TextView phoneNumberTitle, TextView registrationTimeText, TextView registrationTimeTitle, TextView tvHaveTickets, TextView swapRecordTitle, SmartRefreshLayout swipRefresh) {
        super(obj, root, localFieldCount);
        this.nameText = nameText;
        this.battery2sn = battery2sn;
        this.battery2snGroup = battery2snGroup;
        this.battery1snGroup = battery1snGroup;
        this.qualaVanBindRecordText = qualaVanBindRecordText;
        this.roleText = roleText;
        this.qualaVanSn = qualaVanSn;
        this.cityText = cityText;
        this.battery1sn = battery1sn;
        this.tvBatterySize = tvBatterySize;
        this.stubProxy = stubProxy;
        this.groupText = groupText;
        this.idText = idText;
        this.titleBar = titleBar;
        this.lineV1 = lineV1;
        this.lineV10 = lineV10;
        this.lineV11 = lineV11;
        this.lineV12 = lineV12;
        this.lineV13 = lineV13;
        this.lineV14 = lineV14;
        this.lineV2 = lineV2;
        this.lineV3 = lineV3;
        this.lineV4 = lineV4;
        this.lineV5 = lineV5;
        this.lineV6 = lineV6;
        this.lineV7 = lineV7;
        this.lineV8 = lineV8;
        this.lineV9 = lineV9;
        this.avatarStub = avatarStub;
        this.packageTimeText = packageTimeText;
        this.phoneText = phoneText;
        this.registrationTimeText = registrationTimeText;
        this.tvHaveTickets = tvHaveTickets;
    }

    /**
     * This is declared for implementations to store and bind the bean; the annotation allows null.
     */
    public abstract void setUserDetail(@Nullable UserDetailBean userDetail);

    /**
     * Takes a UserDetailViewModel under the name clickHandler; implementations decide how it
     * reaches the layout.
     */
    public abstract void setClickHandler(@Nullable UserDetailViewModel clickHandler);
}
