/*
 * Builds a work-order dashboard whose three counters come from the WorkOrderViewModel statistics
 * LiveData. Statistics are requested once when the view is built and again whenever an
 * AddWorkOrder event arrives, and the observer writes each result into the three text views.
 * Clicks on the bound views go to onViewClick, which opens the screens for work-order lists,
 * creating work orders, punch card, inspection, work records or user search. New instances come
 * from the static factory.
 */
package com.valtatra.appops.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.DeviceDetailInfoBinding;
import app.dialog.AddWorkOrderDialog;
import app.viewmodel2.WorkOrderViewModel;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.WorkOrderStatisticsBean;
import com.valtatra.appops.ui.home.punchcard.PunchCardActivity;
import com.valtatra.appops.views.inspection.InspectionActivity;
import com.valtatra.appops.views.record.WorkRecordMapActivity;
import com.valtatra.appops.views.user.UserSearchActivity;
import com.valtatra.appops.views.work.AddWorkOrderActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;
import com.immotor.appops.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WorkFragment extends BaseNormalVFragment<WorkOrderViewModel, DeviceDetailInfoBinding> {

    /**
     * Shared entry point for creating fragments; callers use factory.create().
     */
    public static final WorkFragmentFactory factory = new WorkFragment.WorkFragmentFactory();

    @Override
    public WorkOrderViewModel createViewModel() {
        // Scoped to this fragment, so each WorkFragment has its own statistics state.
        WorkOrderViewModel viewModel = new ViewModelProvider(this).get(WorkOrderViewModel.class);
        return viewModel;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void addWorkOrder(RxEvent.AddWorkOrder addWorkOrder) {
        this.getViewModel().loadWorkOrderStatistics();
    }

    public final void observeStatistics() {
        // Bound to this fragment's lifecycle. Each result fills three views: getMyWorkOrder goes
        // to remarkText, getWaitHand to countText and getAlreadyHand to brandText.
        this.getViewModel().getStatisticsResult().observe(this, (Observer<WorkOrderStatisticsBean>) it -> {
            TextView countView = this.binding.remarkText;
            countView.setText(it.getMyWorkOrder());
            countView = this.binding.countText;
            countView.setText(it.getWaitHand());
            countView = this.binding.brandText;
            countView.setText(it.getAlreadyHand());
        });
        this.binding
                .priceText
                .setOnClickListener(this);
    }

    /**
     * Sends clicks on these views to this fragment, where onViewClick picks the action by view id.
     */
    public final void bindClicks() {
        this.binding
                .nameText
                .setOnClickListener(this);
        this.binding
                .codeText
                .setOnClickListener(this);
        this.binding
                .typeText
                .setOnClickListener(this);
        this.binding
                .statusLayout
                .setOnClickListener(this);
        this.binding
                .rootLayout
                .setOnClickListener(this);
        this.binding
                .contactLayout
                .setOnClickListener(this);
        this.binding
                .ownerText
                .setOnClickListener(this);
        this.binding
                .sizeText
                .setOnClickListener(this);
        this.binding
                .priceText
                .setOnClickListener(this);
        this.binding
                .statusText
                .setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The observer is registered before the first load is requested.
        this.bindClicks();
        this.observeStatistics();
        this.getViewModel().loadWorkOrderStatistics();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.cl_finish_work_order:
                // The int picks the list shown: 2 for finished orders, 1 for to-do orders and 0
                // for all.
                WorkOrderActivity.Companion.start(this.activity, 2);
                break;
            case R.id.cl_to_do_work_order:
                WorkOrderActivity.Companion.start(this.activity, 1);
                break;
            case R.id.tv_all_work:
            case R.id.cl_work_order:
                WorkOrderActivity.Companion.start(this.activity, 0);
                break;
            case R.id.tv_add_work_top:
            case R.id.tv_add_work:
                AddWorkOrderDialog dialog = new AddWorkOrderDialog(getContext());
                dialog.show();
                // Device-error orders open AddWorkOrderActivity with 1 and other orders open it
                // with 2. Any other option id does nothing.
                dialog.setOnOptionClickListener(new AddWorkOrderDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick(int id) {
                        if (id == R.id.ll_devices_error_work_order) {
                            AddWorkOrderActivity.Companion.start(activity, 1);
                        } else if (id == R.id.ll_other_work_order) {
                            AddWorkOrderActivity.Companion.start(activity, 2);
                        }
                    }
                });
                break;
            case R.id.tv_punch:
                PunchCardActivity.LAUNCHER.start(this.activity);
                break;
            case R.id.tv_inspection:
                InspectionActivity.launcher.start(this.activity, 0);
                break;
            case R.id.tv_record:
                WorkRecordMapActivity.start(this.activity);
                break;
            case R.id.tv_user_search:
                UserSearchActivity.launcher.start(this.activity);
                break;
        }

    }

    public static final class WorkFragmentFactory {
        public WorkFragmentFactory() {
        }

        public final WorkFragment create() {
            WorkFragment fragment = new WorkFragment();
            // Gives every instance an empty, non-null arguments Bundle.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
