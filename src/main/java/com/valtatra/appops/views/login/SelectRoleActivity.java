/*
 * Lets the user pick one of two roles and remembers the choice. refreshRoleUi reads the current
 * role from AppPreferences and marks the matching image and label, falling back to ywKey when
 * nothing is stored. A click on either role view posts a SelectRole event on EventBus and stores
 * that role's key. It then redraws, opens HomeActivity and closes this screen. The Launcher starts
 * it with no extras.
 */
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
        Intrinsics.checkNotNullExpressionValue(preferences, "Preferences.getInstance()");
        // The check throws if the stored role is null, so refreshRoleUi needs a non-null value
        // from preferences.
        CharSequence currentRole = preferences.getCurrentRole();
        Intrinsics.checkNotNullExpressionValue(currentRole, "currentRole");
        CharSequence role = currentRole;
        int isEmpty = currentRole.length() == 0 ? 1 : 0;
        // An empty stored role is shown as ywKey, so a user who has never chosen sees that role
        // marked.
        if (isEmpty != 0) {
            role = AppPreferences.ywKey;
        }
        ImageView imgOm = this.binding.badge;
        Intrinsics.checkNotNullExpressionValue(imgOm, "mBinding.imgOm");
        // A stored role equal to neither key selects no image and hides both current-role labels.
        imgOm.setSelected(Intrinsics.areEqual(role, AppPreferences.ywKey));
        ImageView imgBd = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(imgBd, "mBinding.imgBd");
        imgBd.setSelected(Intrinsics.areEqual(role, AppPreferences.bdKey));
        TextView tvCurrentOm = this.binding.valueText;
        Intrinsics.checkNotNullExpressionValue(tvCurrentOm, "mBinding.tvCurrentOm");
        // 0 and 8 are View.VISIBLE and View.GONE: only the label for the active role stays on
        // screen.
        tvCurrentOm.setVisibility(Intrinsics.areEqual(role, AppPreferences.ywKey) ? 0 : 8);
        TextView tvCurrentBd = this.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(tvCurrentBd, "mBinding.tvCurrentBd");
        int visibility = Intrinsics.areEqual(role, AppPreferences.bdKey) ? 0 : 8;
        tvCurrentBd.setVisibility(visibility);
        TextView textView;
        int color;
        // ywKey gets one color scheme; any other role, including an unknown one, gets the two
        // colors swapped.
        if (Intrinsics.areEqual(role, AppPreferences.ywKey)) {
            this.binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.color_fffb6800));
            textView = this.binding.titleText;
            color = ContextCompat.getColor(this, R.color.bg_9d9fb5);
        } else {
            this.binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.bg_9d9fb5));
            textView = this.binding.titleText;
            color = ContextCompat.getColor(this, R.color.color_fffb6800);
        }
        textView.setTextColor(color);
    }

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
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
        this.binding.badge.setOnClickListener((View.OnClickListener)this);
        this.binding.icon.setOnClickListener((View.OnClickListener)this);
        this.refreshRoleUi();
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026aseViewModel::class.java)");
        return (BaseViewModel)viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        super.onNoDoubleClick(view);
        Intent intent;
        // Both branches run the same steps, posting the event, storing the role, redrawing and
        // then leaving, and differ only in the key; any other view returns without leaving.
        if (view.getId() == R.id.img_bd) {
            // The event is posted before the new role is stored.
            EventBus.getDefault().post(new RxEvent.SelectRole());
            AppPreferences preferences = AppPreferences.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(preferences, "Preferences.getInstance()");
            preferences.setCurrentRole(AppPreferences.bdKey);
            this.refreshRoleUi();
            intent = new Intent(this, HomeActivity.class);
        } else {
            if (view.getId() != R.id.img_om) {
                return;
            }
            EventBus.getDefault().post(new RxEvent.SelectRole());
            AppPreferences preferences = AppPreferences.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(preferences, "Preferences.getInstance()");
            preferences.setCurrentRole(AppPreferences.ywKey);
            this.refreshRoleUi();
            intent = new Intent(this, HomeActivity.class);
        }
        // Home opens and this picker closes whichever role was chosen.
        this.startActivity(intent);
        this.finish();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * No extras are added; readIntent's default for select_position applies.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent();
            intent.setClass(context, SelectRoleActivity.class);
            context.startActivity(intent);
        }
    }

}
