/*
 * Screen showing one user's details, loaded by the phone number passed in through the launcher's
 * intent extra. readIntent stores that number. initView wires the click listeners, creates the
 * LiveData observer and then calls retry, which runs loadUserDetail. The observer binds each
 * non-null result into the layout and keeps it in userDetailBean. Clicks on the vehicle and
 * battery serial fields open detail pages built from that stored bean, while the record entries
 * open list pages keyed by the phone number alone.
 */
package com.valtatra.appops.views.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.UserDetailBean;
import com.valtatra.appops.views.device.battery.BatteryDetailsActivity;
import com.valtatra.appops.views.device.battery.BatterySwapRecordActivity;
import com.valtatra.appops.views.device.centercontral.QualaVanBindRecordActivity;
import com.valtatra.appops.views.device.centercontral.QualaVanDetailActivity;
import com.immotor.appops.R;

import app.callback.view.StatefulPageView;
import app.databinding2.UserDetailBindingBase;
import app.user.UserDetailViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

//用户详情页面
public final class UserDetailActivity extends BaseNormalVActivity<UserDetailViewModel, UserDetailBindingBase> {
    /**
     * Static entry point so callers can open this page with the extra key it expects.
     */
    public static final DetailLauncher launcher = new DetailLauncher(null);
    public Observer<UserDetailBean> detailObserver;
    /**
     * Latest detail from the observer; null until the first non-null result arrives, and read by
     * the serial-number click branches.
     */
    public UserDetailBean userDetailBean;
    /**
     * Phone number sent as the lookup parameter, and also passed on to the record pages.
     */
    public String phone = "";

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.readIntent(intent);
        // String.valueOf turns a missing extra into the text "null" instead of a null reference,
        // so this field is never null afterwards.
        this.phone = String.valueOf(intent.getStringExtra("phone_parameter"));
    }

    @Override
    public int getTitleResId() {
        return R.string.user_details_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }


    @Override
    public void retry() {
        // Both the first load from initView and any later retry go through here, so each one
        // requests the detail again.
        super.retry();
        loadUserDetail();
    }

    public final void initDetailObserver() {
        this.detailObserver = new Observer<UserDetailBean>() {
            @Override
            public final void onChanged(UserDetailBean t) {
                // Null results are ignored, leaving the previous binding and stored bean in place.
                if (t != null) {
                    UserDetailBindingBase mBinding = (UserDetailBindingBase) UserDetailActivity.this.binding;
                    Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding");
                    mBinding.setUserDetail(t);
                    UserDetailActivity.this.userDetailBean = t;
                }
            }
        };
    }


    @Override
    public UserDetailViewModel createViewModel() {
        // The provider scopes the view model to this activity, so repeated calls during its
        // lifetime return the same instance.
        ViewModel viewModel = new ViewModelProvider(this).get(UserDetailViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ailViewModel::class.java)");
        return (UserDetailViewModel) viewModel;
    }

    /**
     * Routes taps on these views to this activity, whose onNoDoubleClick picks the action by view
     * id.
     */
    public final void setClickListeners() {
        ((UserDetailBindingBase) this.binding).qualaVanSn.setOnClickListener(this);
        ((UserDetailBindingBase) this.binding).battery1sn.setOnClickListener(this);
        ((UserDetailBindingBase) this.binding).battery2sn.setOnClickListener(this);
        ((UserDetailBindingBase) this.binding).roleText.setOnClickListener(this);
        ((UserDetailBindingBase) this.binding).tvHaveTickets.setOnClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        UserDetailBindingBase mBinding = (UserDetailBindingBase) this.binding;
        Intrinsics.checkNotNullExpressionValue(mBinding, "mBinding");
        // The view model itself is the layout's click handler, separate from the listeners
        // registered on the next line.
        mBinding.setClickHandler(viewModel);
        setClickListeners();
        StatefulPageView statusView = getStatusView();
        Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView()");
        // Turns off the status view's empty state for this page.
        statusView.setEmptyEnabled(false);
        // The observer must be created before retry, because loadUserDetail asserts it is non-null
        // and throws otherwise.
        initDetailObserver();
        retry();
    }

    public final void loadUserDetail() {
        // The request carries a single entry: the stored phone number under the key "phone".
        Map params = new HashMap();
        params.put("phone", this.phone);
        LiveData<UserDetailBean> userDetail = ((UserDetailViewModel) getViewModel()).loadUserDetail(params);
        Intrinsics.checkNotNull(userDetail);
        Observer<UserDetailBean> observer = this.detailObserver;
        Intrinsics.checkNotNull(observer);
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed, so results never bind into a dead layout.
        userDetail.observe(this, observer);
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent;
        Intrinsics.checkNotNullParameter(v, "v");
        super.onNoDoubleClick(v);
        // Taps on the top-right view get no action here beyond the base-class call above.
        if (v.getId() == R.id.topRight) {
            return;
        }
        if (v.getId() == R.id.qualaVanSn) {
            Context context = this;
            // Requires a detail already delivered by the observer; before that, this branch throws
            // an uninitialized-property exception.
            UserDetailBean userDetailBean2 = this.userDetailBean;
            if (userDetailBean2 != null) {
                UserDetailBean.Scooter scooter = userDetailBean2.getScooter();
                Intrinsics.checkNotNullExpressionValue(scooter, "mUserDetailBean.scooter");
                // Opens the vehicle detail page for the serial number held in the stored bean's
                // scooter entry.
                intent = QualaVanDetailActivity.createIntent(context, scooter.getSn());
                startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mUserDetailBean");
                throw null;
            }
        } else if (v.getId() == R.id.qualaVanBindRecord) {
            // The bind record page is keyed by the phone number, so it needs no loaded detail.
            QualaVanBindRecordActivity.launcher.start(this, phone);
        } else if (v.getId() == R.id.battery1sn) {
            Context context2 = this;
            UserDetailBean userDetailBean3 = this.userDetailBean;
            if (userDetailBean3 != null) {
                // Opens battery details with the first serial and an empty second argument; the
                // battery2sn branch below does the same with the second serial.
                intent = BatteryDetailsActivity.createIntent(context2, userDetailBean3.getBattery1sn(), "");
                startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mUserDetailBean");
                throw null;
            }
        } else if (v.getId() == R.id.battery2sn) {
            Context context3 = this;
            UserDetailBean userDetailBean4 = this.userDetailBean;
            if (userDetailBean4 != null) {
                intent = BatteryDetailsActivity.createIntent(context3, userDetailBean4.getBattery2sn(), "");
                startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mUserDetailBean");
                throw null;
            }
        } else if (v.getId() == R.id.swapRecord) {
            // Swap records are also keyed by the phone number rather than by the loaded detail.
            BatterySwapRecordActivity.launcher.start(this, this.phone);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Puts the phone number under the same extra key that readIntent reads, so the two keys must
     * stay in sync.
     */
    public static final class DetailLauncher {
        public DetailLauncher() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker argument is not used.
         */
        public DetailLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context, String phone) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intent intent = new Intent();
            intent.setClass(context, UserDetailActivity.class);
            intent.putExtra("phone_parameter", phone);
            context.startActivity(intent);
        }
    }
}
