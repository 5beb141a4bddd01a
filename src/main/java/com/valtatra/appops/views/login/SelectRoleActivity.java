package com.valtatra.appops.views.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.HomeActivity;
import com.immotor.appops.R;

import app.viewmodel.BaseViewModel;
import app.config.AppPreferences;
import app.databinding2.SummaryBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class SelectRoleActivity
extends BaseNormalVActivity<BaseViewModel, SummaryBinding> {
    public static final Launcher launcher = new Launcher(null);

    public final void refreshRoleUi() {
        AppPreferences preferences = AppPreferences.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue((Object)preferences, (String)"Preferences.getInstance()");
        CharSequence currentRole = preferences.getCurrentRole();
        Intrinsics.checkNotNullExpressionValue((Object)currentRole, (String)"currentRole");
        CharSequence role = currentRole;
        int isEmpty = currentRole.length() == 0 ? 1 : 0;
        if (isEmpty != 0) {
            role = AppPreferences.ywKey;
        }
        ImageView imgOm = ((SummaryBinding)this.binding).badge;
        Intrinsics.checkNotNullExpressionValue((Object)imgOm, (String)"mBinding.imgOm");
        imgOm.setSelected(Intrinsics.areEqual((Object)role, (Object)AppPreferences.ywKey));
        ImageView imgBd = ((SummaryBinding)this.binding).icon;
        Intrinsics.checkNotNullExpressionValue((Object)imgBd, (String)"mBinding.imgBd");
        imgBd.setSelected(Intrinsics.areEqual((Object)role, (Object)AppPreferences.bdKey));
        TextView tvCurrentOm = ((SummaryBinding)this.binding).valueText;
        Intrinsics.checkNotNullExpressionValue((Object)tvCurrentOm, (String)"mBinding.tvCurrentOm");
        tvCurrentOm.setVisibility(Intrinsics.areEqual((Object)role, (Object)AppPreferences.ywKey) ? 0 : 8);
        TextView tvCurrentBd = ((SummaryBinding)this.binding).subtitleText;
        Intrinsics.checkNotNullExpressionValue((Object)tvCurrentBd, (String)"mBinding.tvCurrentBd");
        int visibility = Intrinsics.areEqual((Object)role, (Object)AppPreferences.bdKey) ? 0 : 8;
        tvCurrentBd.setVisibility(visibility);
        TextView textView;
        int color;
        if (Intrinsics.areEqual((Object)role, (Object)AppPreferences.ywKey)) {
            ((SummaryBinding)this.binding).statusText.setTextColor(ContextCompat.getColor((Context)this, (int)R.color.color_fffb6800));
            textView = ((SummaryBinding)this.binding).titleText;
            color = ContextCompat.getColor((Context)this, (int)R.color.bg_9d9fb5);
        } else {
            ((SummaryBinding)this.binding).statusText.setTextColor(ContextCompat.getColor((Context)this, (int)R.color.bg_9d9fb5));
            textView = ((SummaryBinding)this.binding).titleText;
            color = ContextCompat.getColor((Context)this, (int)R.color.color_fffb6800);
        }
        textView.setTextColor(color);
    }

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter((Object)intent, (String)"intent");
        super.readIntent(intent);
        intent.getIntExtra("select_position", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        ((SummaryBinding)this.binding).badge.setOnClickListener((View.OnClickListener)this);
        ((SummaryBinding)this.binding).icon.setOnClickListener((View.OnClickListener)this);
        this.refreshRoleUi();
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        Intrinsics.checkNotNullExpressionValue((Object)viewModel, (String)"ViewModelProvider(this).\u2026aseViewModel::class.java)");
        return (BaseViewModel)viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"v");
        super.onNoDoubleClick(view);
        Intent intent;
        if (view.getId() == R.id.img_bd) {
            EventBus.getDefault().post(new RxEvent.SelectRole());
            AppPreferences preferences = AppPreferences.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue((Object)preferences, (String)"Preferences.getInstance()");
            preferences.setCurrentRole(AppPreferences.bdKey);
            this.refreshRoleUi();
            intent = new Intent((Context)this, HomeActivity.class);
        } else {
            if (view.getId() != R.id.img_om) {
                return;
            }
            EventBus.getDefault().post(new RxEvent.SelectRole());
            AppPreferences preferences = AppPreferences.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue((Object)preferences, (String)"Preferences.getInstance()");
            preferences.setCurrentRole(AppPreferences.ywKey);
            this.refreshRoleUi();
            intent = new Intent((Context)this, HomeActivity.class);
        }
        this.startActivity(intent);
        this.finish();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter((Object)context, (String)"context");
            Intent intent = new Intent();
            intent.setClass(context, SelectRoleActivity.class);
            context.startActivity(intent);
        }
    }

}
