/*
 * A cabinet-detail fragment that turns clicks on four views into lookups for one cabinet. Work
 * orders are opened by sn, while version, time and local-status queries use pid. Both ids come
 * from the arguments written by newInstance, or from setIds. The time query goes through a
 * ViewModel shared with the host activity. Each value it emits is stored in selectedTime and then
 * shown, formatted, in a dialog whose neutral button closes it.
 */
package com.valtatra.appops.views.device.cabinetdetail.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.valtatra.appops.views.device.cabinetdetail.search.cabinetversion.CabinetVersionActivity;
import com.valtatra.appops.views.device.cabinetdetail.search.localstatus.LocalStatusActivity;
import com.valtatra.appops.views.work.WorkOrderActivity;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.TimeUtils;
import app.databinding2.SearchFragmentBinding;
import app.dialog.CustomAlertDialog;
import cabinet.time.CabinetTimeViewModel;

public class SearchFragment extends BaseNormalVFragment<CabinetTimeViewModel, SearchFragmentBinding> {

    public String pid;

    public String sn;

    public long selectedTime;

    public CustomAlertDialog.Builder dialogBuilder;

    public Observer<Long> timeObserver;

    @Override
    public CabinetTimeViewModel createViewModel() {
        // The provider is scoped to the host activity, so the fragment and activity share one
        // CabinetTimeViewModel instance; this needs the fragment to be attached.
        return new ViewModelProvider(getActivity()).get(CabinetTimeViewModel.class);
    }

    /**
     * The keys "pid" and "sn" must match the ones onViewCreated reads back.
     */
    public static SearchFragment newInstance(String pid, String sn) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putString("sn", sn);
        fragment.setArguments(args);
        return fragment;
    }

    public final void showTimeDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity());
        // selectedTime must already hold the value delivered by the time observer, since the
        // message is built from it.
        builder.setMessage(TimeUtils.format(selectedTime, "yyyy/MM/dd HH:mm:ss"));
        builder.setNeutralListener((dialog, which) -> dialog.dismiss());
        // Each display replaces the builder kept in dialogBuilder.
        dialogBuilder = builder;
        builder.create().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs arguments set through newInstance; ids passed to setIds before this point are
        // replaced here.
        pid = getArguments().getString("pid");
        sn = getArguments().getString("sn");
        binding.setSearchFragment(this);
        // The observer has to exist before a search_time click, because onViewClicked hands
        // timeObserver to observe.
        initTimeObserver();
    }

    public final void initTimeObserver() {
        timeObserver = time -> {
            selectedTime = time;
            showTimeDialog();
        };
    }

    public void setIds(String pid, String sn) {
        this.pid = pid;
        this.sn = sn;
    }

    public void onViewClicked(View view) {
        Intent intent = null;
        // Only the version and status cases build an intent to start below; the work-order case
        // starts its own screen and the time case only subscribes.
        switch (view.getId()) {
            case R.id.tvWorkOrder:
                WorkOrderActivity.Companion.start(getContext(), 0, sn);
                break;
            case R.id.search_version:
                intent = CabinetVersionActivity.createIntent(getContext(), pid);
                break;
            case R.id.search_time:
                // Each click calls loadCabinetTime again and observes the returned LiveData with
                // the activity as lifecycle owner.
                getViewModel().loadCabinetTime(pid).observe(getActivity(), timeObserver);
                break;
            case R.id.search_status:
                intent = LocalStatusActivity.createIntent(getContext(), pid);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }
}
