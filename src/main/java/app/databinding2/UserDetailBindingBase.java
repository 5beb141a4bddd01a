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

/**
 * Binds the user detail screen. Fields are assigned by name, not in argument order.
 */
public abstract class UserDetailBindingBase extends ViewDataBinding {
    /**
     * This is the bean for binding expressions. Set it through setUserDetail rather than writing
     * the field.
     */
    public UserDetailBean userDetail;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView lastLoginText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final View dividerFourteen;
    @NonNull
    public final View dividerEleven;
    @NonNull
    public final View dividerEight;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerNine;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerTen;
    @NonNull
    public final View dividerThirteen;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerTwelve;
    @NonNull
    public final View dividerTwo;
    /**
     * There are two stubs: stubProxy wraps vsStub and avatarStub wraps vsAvatar. Neither inflated
     * view is available until its stub inflates.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final TextView tvAccountDesc;
    @NonNull
    public final TextView tvBasicDetail;
    @NonNull
    public final TextView tvBatterySize;
    @NonNull
    public final TextView tvHaveTickets;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ViewStubProxy avatarStub;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView levelText;

    /**
     * All arguments are positional, and many share a type. Swapping two TextViews still compiles
     * but puts data in the wrong view.
     */
    public UserDetailBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvName, TextView tvLabel1, TextView tvStatus, TextView tvEmail, TextView tvLabel2, TextView tvPhone, TextView tvAddress, TextView tvLabel3, TextView tvRole, TextView tvLabel4, TextView tvGender, TextView tvLabel5, TextView tvCreateTime, TextView tvRemark, TextView tvLabel6, TextView tvLastLogin, TextView tvLabel7, ViewStubProxy vsStub, TextView tvTitle, TextView tvLabel8, TextView tvLabel9, TextView tvLevel, ImageView ivIcon, TopBarBinding titleLayout, View vDivider1, View vDivider2, View vDivider3, View vDivider4, View vDivider5, View vDivider6, View vDivider7, View vDivider8, View vDivider9, View vDivider10, View vDivider11, View vDivider12, View vDivider13, View vDivider14, ViewStubProxy vsAvatar, TextView accountDesc, TextView tvLabel10, TextView basicDetail, TextView tvLabel11, TextView batterySize, TextView tvLabel12, TextView haveTickets, TextView tvLabel13, SmartRefreshLayout srlRefresh) {
        super(obj, root, localFieldCount);
        this.nameText = tvName;
        this.phoneText = tvPhone;
        this.addressText = tvAddress;
        this.emailText = tvEmail;
        this.genderText = tvGender;
        this.roleText = tvRole;
        this.createTimeText = tvCreateTime;
        this.lastLoginText = tvLastLogin;
        this.statusText = tvStatus;
        this.remarkText = tvRemark;
        this.stubProxy = vsStub;
        this.titleText = tvTitle;
        this.levelText = tvLevel;
        this.titleBar = titleLayout;
        // dividerOne to dividerFourteen take vDivider1 to vDivider14 in order.
        this.dividerOne = vDivider1;
        this.dividerTwo = vDivider2;
        this.dividerThree = vDivider3;
        this.dividerFour = vDivider4;
        this.dividerFive = vDivider5;
        this.dividerSix = vDivider6;
        this.dividerSeven = vDivider7;
        this.dividerEight = vDivider8;
        this.dividerNine = vDivider9;
        this.dividerTen = vDivider10;
        this.dividerEleven = vDivider11;
        this.dividerTwelve = vDivider12;
        this.dividerThirteen = vDivider13;
        this.dividerFourteen = vDivider14;
        this.avatarStub = vsAvatar;
        // The tv-prefixed fields take the unprefixed arguments: tvAccountDesc from accountDesc,
        // tvBasicDetail from basicDetail, and likewise for the next two.
        this.tvAccountDesc = accountDesc;
        this.tvBasicDetail = basicDetail;
        this.tvBatterySize = batterySize;
        this.tvHaveTickets = haveTickets;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setUserDetail(@Nullable UserDetailBean userDetail);

    public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);
}
