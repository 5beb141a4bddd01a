/*
 * Shows the slots of one battery-swap cabinet as a list, with a horizontal tab bar above it that
 * filters the list by all, free, disabled or stay. Each slot row also opens a settings popup for
 * enabling or disabling the slot, setting its charging current, opening the fault list, remote
 * opening and viewing the forbid reason. initView reads the arguments, builds the tab bar, then
 * initObserver creates the observers and starts the first load. cabinBeanObserver copies each
 * result into allControl and dataLists, rebuilds the tabs, applies the tab preset by forbidType
 * and hands a copy to the list. Every action first records the slot in mCabinId and mCabinBean,
 * and the observers of the actions that send a request call retry() afterwards.
 */
package com.valtatra.appops.views.device.cabinetdetail.cabin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CabinBean;
import com.valtatra.appops.beans.CabinToolbarBean;
import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.valtatra.appops.beans.MaxcEventBusBean;
import com.valtatra.appops.dialog.CabinSettingDialog;
import com.valtatra.appops.dialog.SelectForbiddenReasonDialog;
import com.valtatra.appops.views.device.cabinetdetail.cabin.faultlist.CabinFaultListActivity;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.DualListBinding;
import app.dialog.CustomAlertDialog;
import app.cabin.control.CabinControlViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 换电柜仓位管理页面
 */
public class CabinFragment extends BaseNormalListVFragment<CabinControlViewModel, DualListBinding> {
    /**
     * Cabinet id from the "pid" argument, sent with every view-model request; refreshCabin can
     * replace it.
     */
    public String parentId;
    /**
     * From the "forbid" argument, default 0. 4 preselects the disabled tab and filters to disabled
     * slots, 5 does the same for the stay tab, and any other value selects the all tab.
     */
    public int forbidType;
    /**
     * Created once and reused across reloads, while the other three tabs are set to null and
     * rebuilt on every buildToolbarDatas call.
     */
    public CabinToolbarBean allTab;
    public CabinToolbarBean freeTab;
    public CabinToolbarBean disabledTab;
    public CabinToolbarBean stayTab;
    /**
     * Page sent with every request; refreshCabin can change it.
     */
    public int pageNo = 1;
    /**
     * The subset of allControl that the active tab shows. The list adapter always receives a new
     * ArrayList copy, so later clearing of this list does not empty the shown rows.
     */
    public List<CabinBean.ListBean> dataLists = new ArrayList<>();
    //全部的空仓位控制数据
    public List<CabinBean.ListBean> allControl = new ArrayList<>();
    /**
     * Adapter of the horizontal tab bar (rightList), created in initToolbar.
     */
    public SingleDataBindingNoPUseAdapter<CabinToolbarBean> toolbarAdapter;
    /**
     * Tab beans in display order all, free, disabled, stay, reused as one list instance across
     * rebuilds.
     */
    public List<CabinToolbarBean> toolbarDatas = new ArrayList<>();
    //设置时,选中的仓位信息
    public CabinBean.ListBean mCabinBean;
    /**
     * Built anew on every showSettingPopup call.
     */
    public CabinSettingDialog settingDialog;
    /**
     * Menu labels whose positions are the case numbers in handleSettingAction, so the order must
     * stay in step with that switch. Index 0 switches between the enable and disable label, and
     * the forbid-reason entry at index 4 exists only for slots whose status is not 1.
     */
    public List<String> mSettingDatas;
    /**
     * Built once on first use and then reused, so it keeps the reason list it was created with.
     */
    public SelectForbiddenReasonDialog forbiddenReasonDialog;
    /**
     * Cached after the first load, so loadForbidReason asks the server only while this is null or
     * empty.
     */
    public List<ForbiddenReasonBean> forbiddenReasons;
    /**
     * Reason picked last in the reason dialog. showDisableDialog sends its code together with the
     * typed text.
     */
    public ForbiddenReasonBean selectReasonBean;
    /**
     * Id of the slot whose settings icon was tapped last, used by every settings action.
     */
    public int mCabinId;
    //输入弹窗（充电电流、禁用原因）
    public QuickPopup inputPopup;
    //修改充电电流：用户输入的数值
    public String inputValue;
    //修改充电电流：解析后的数值
    public double setCurrentValue;
    //记录最大电流
    public double mMaxC;
    //禁用弹窗
    public QuickPopup forbiddneDialog;
    /**
     * Looked up again each time the forbid popup is shown.
     */
    public TextView tvForbidReason, tvForbidTime, tvPerson;
    //故障数据的id集合
    public ArrayList<Integer> faultCabinId;

    /**
     * All six observers are assigned in initObserver, which initView calls, so loadData and
     * refreshCabin need initView to have run first.
     */
    public Observer<CabinBean> cabinBeanObserver;
    public Observer<Object> statusObserver;
    public Observer<String> enableOrForbidCabinSlotsObserver;
    public Observer<List<ForbiddenReasonBean>> allForbiddenReasonObserver;
    public Observer<String> remoteOpenCabinObserver;
    public Observer<String> setCurrentObserver;

    /**
     * Stores its parameters under "pid", "mCabinetSN" and "forbid", the keys initView reads back.
     */
    public static CabinFragment newInstance(String pid, String cabinetSN, int forbidType) {
        CabinFragment fragment = new CabinFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putString("mCabinetSN", cabinetSN);
        args.putInt("forbid", forbidType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cabin;
    }

    /**
     * Scoped to the host activity, so the same CabinControlViewModel instance is shared with
     * anything else in that activity that asks for it, and it outlives this fragment.
     */
    @Override
    public CabinControlViewModel createViewModel() {
        return new ViewModelProvider(getActivity()).get(CabinControlViewModel.class);
    }

    @Override
    public void loadData() {
        // Delivers to the same observer that initObserver uses, so a load from here rebuilds the
        // tabs and the list the same way.
        getViewModel().loadCabinInfo(parentId, pageNo).observe(this, cabinBeanObserver);
    }

    /**
     * Replaces parentId and pageNo before loading, so later settings actions go to the new cabinet
     * and page.
     */
    public void refreshCabin(String pid, String cabinetSN, int pageNo) {
        this.parentId = pid;
        this.pageNo = pageNo;
        getViewModel().loadCabinInfo(pid, pageNo).observe(this, cabinBeanObserver);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The slot list. The tab bar lives in rightList.
        return binding.leftList;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Row binding sets the stay-days text. Tapping the settings icon records the slot's id and
        // bean before the popup opens, because every menu action reads those fields rather than
        // the row.
        SingleDataBindingNoPUseAdapter<CabinBean.ListBean> singleDataBindingNoPUseAdapter = new SingleDataBindingNoPUseAdapter<CabinBean.ListBean>(R.layout.item_cabin) {
            @Override
            public void convertBinding(BaseViewHolder helper, CabinBean.ListBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                helper.setText(R.id.tvCabinStay, "滞留：" + item.getStayDay() + "天");
                helper.getView(R.id.ivCabinSet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCabinId = item.getId();
                        mCabinBean = item;
                        showSettingPopup(mCabinBean.getStatus(), helper.getView(R.id.vDot));
                    }
                });
            }
        };
        return singleDataBindingNoPUseAdapter;
    }


    /**
     * Builds the labels once, then edits them in place for the tapped slot. Example: status 1
     * gives [disable, current, fault, open], and status 0 gives [enable, current, fault, open,
     * forbid reason]. The popup is anchored at the row's vDot view.
     */
    public final void showSettingPopup(int status, View anchorView) {
        if (null == mSettingDatas) {
            mSettingDatas = new ArrayList<>();
            mSettingDatas.add(getString(R.string.cabin_cabin_enable));
            mSettingDatas.add(getString(R.string.cabin_charge_current));
            mSettingDatas.add(getString(R.string.cabin_cabin_check_the_fault));
            mSettingDatas.add(getString(R.string.cabin_cabin_open_the_box));
        }
        if (status == 1) {
            mSettingDatas.set(0, getString(R.string.cabin_cabin_disable));
            if (mSettingDatas.contains(getString(R.string.cabin_cabin_forbid_reason2))) {
                mSettingDatas.remove(getString(R.string.cabin_cabin_forbid_reason2));
            }
        } else {
            mSettingDatas.set(0, getString(R.string.cabin_cabin_enable));
            if (!mSettingDatas.contains(getString(R.string.cabin_cabin_forbid_reason2))) {
                mSettingDatas.add(getString(R.string.cabin_cabin_forbid_reason2));

            }
        }
        if (mSettingDatas.size() < 2) return;
        settingDialog = new CabinSettingDialog(getContext(), mSettingDatas);
        settingDialog.setSelectListener(position -> {
            handleSettingAction(position);
        });
        if (!settingDialog.isShowing()) {
            settingDialog.showPopupWindow(anchorView);
        }
    }

    /**
     * 处理 设置 具体事件
     *
     * @param position
     */
    public final void handleSettingAction(int position) {
        // Case numbers are positions in mSettingDatas, so case 4 can only be reached for slots
        // whose status is not 1.
        switch (position) {
            case 0://启用 禁用
                LiveData liveData = null;
                //1：启用    0：禁用
                if (mSettingDatas.get(0).equals(getString(R.string.cabin_cabin_disable))) {
                    //判断是否最后一个禁用情况
                    liveData = getViewModel().checkLastForbidden2(parentId, pageNo, mCabinId);
                    // The reply says whether this is the cabinet's last usable slot.
                    // statusObserver then either asks for confirmation or goes straight to reason
                    // selection.
                    liveData.observe(this, statusObserver);
                } else {
                    // Enabling sends status 1 with an empty reason text and code, and needs no
                    // confirmation.
                    liveData = getViewModel().setCabinPorts2(parentId, pageNo, mCabinId, 1, "", "");
                    liveData.observe(this, enableOrForbidCabinSlotsObserver);
                }
                break;
            case 1://设置充电电流
                showCurrentDialog();
                break;
            case 2://查看故障箱,以及故障箱的id数组
                // Built only once, as a leading 0 followed by the ids in allControl at that
                // moment. Later reloads do not rebuild it.
                if (null == faultCabinId) {
                    faultCabinId = new ArrayList<>();
                    faultCabinId.add(0);
                    for (int i = 0; i < allControl.size(); i++) {
                        faultCabinId.add(allControl.get(i).getId());
                    }
                }
                startActivity(CabinFaultListActivity.newIntent(getContext(), faultCabinId, mCabinId, parentId));
                break;
            case 3://远程开仓
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.cabinet_detail_remote_opening_cabin));
                builder.setMessage(getString(R.string.cabinet_detail_remote_opening_cabin_tips));
                builder.setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                });
                // The request is sent only on confirm, and remoteOpenCabinObserver reloads the
                // list after the reply.
                builder.setPositiveListener((dialog, which) -> {
                    String parentId = CabinFragment.this.parentId;
                    getViewModel().openCabinDoor2(parentId, pageNo, mCabinId).observe(this, remoteOpenCabinObserver);
                    dialog.dismiss();
                });
                builder.create().show();
                break;
            case 4://禁用原因
                showForbidPopup();
                break;
        }
    }


    public final void showForbidPopup() {
        QuickPopupBuilder quickPopupBuilder = QuickPopupBuilder.with(getContext());
        quickPopupBuilder.contentView(R.layout.dialog_forbid_cabin);
        QuickPopupConfig pop = new QuickPopupConfig();
        pop.gravity(Gravity.CENTER);
        pop.outSideDismiss(true);
        pop.backpressEnable(true);
        pop.blurBackground(false);
        pop.withClick(R.id.tvDialogIKnow, (view) -> {
        }, true);
        quickPopupBuilder.config(pop);
        forbiddneDialog = quickPopupBuilder.build();
        forbiddneDialog.setBlurBackgroundEnable(true);
        forbiddneDialog.showPopupWindow();
        tvForbidReason = forbiddneDialog.getContentView().findViewById(R.id.tvForbidReason);
        tvForbidTime = forbiddneDialog.getContentView().findViewById(R.id.tvForbidTime);
        tvPerson = forbiddneDialog.getContentView().findViewById(R.id.tvOperationPerson);
        tvForbidReason.setText(String.format(getString(R.string.cabin_cabin_forbid_reason), mCabinBean.getForbidReason()));
        tvForbidTime.setText(String.format(getString(R.string.cabin_cabin_forbid_time), mCabinBean.getForbidTime()));
        tvPerson.setText(String.format(getString(R.string.cabin_cabin_operation), mCabinBean.getForbidMaintainer()));
    }

    /**
     * OK reads the typed value. Empty or unparsable text returns without a request. Values from
     * 0.4 to 7.0 inclusive are sent multiplied by 10, so 3.5 is sent as 35.0 and 7.0 as 70.0,
     * while 0.3 or 7.1 are not sent.
     */
    public void showCurrentDialog() {
        QuickPopupBuilder quickPopupBuilder = QuickPopupBuilder.with(this);
        quickPopupBuilder.contentView(R.layout.dialog_cabin_set_current);
        QuickPopupConfig pop = new QuickPopupConfig();
        pop.gravity(Gravity.CENTER);
        pop.outSideDismiss(false);
        pop.outSideTouchable(false);
        pop.blurBackground(false);
        pop.withClick(R.id.tvOK, (view) -> {
            EditText etInput = inputPopup.getContentView().findViewById(R.id.etInput);
            inputValue = etInput.getText().toString();
            if (TextUtils.isEmpty(inputValue)) {
                return;
            }
            try {
                setCurrentValue = Double.parseDouble(inputValue);
            } catch (NumberFormatException e) {
                return;
            }
            //只接受 0.4 ~ 7.0 范围内的电流值，提交时乘以 10
            if (!(setCurrentValue < 0.4) && !(setCurrentValue > 7.0)) {
                showLoading();
                // showLoading comes before the request, and setCurrentObserver reloads the list
                // when the reply arrives.
                getViewModel().setChargingCurrent2(mCabinId, setCurrentValue * 10.0, parentId, pageNo).observe(this, setCurrentObserver);
            }
        }, true);
        pop.withClick(R.id.tvCancel, (view) -> {
        }, true);
        quickPopupBuilder.config(pop);
        // show() both builds and displays the popup, and it is stored in inputPopup before any OK
        // click can read it.
        inputPopup = quickPopupBuilder.show();
        EditText etInput = inputPopup.getContentView().findViewById(R.id.etInput);
        // The hint shows 0.4 and mMaxC, which holds 0.0 until an event sets it.
        etInput.setHint(String.format(getString(R.string.cabin_cabin_enter_current), "0.4", mMaxC + ""));
    }

    /**
     * Reuses the inputPopup field, so the OK handler reads the field of this popup. OK is
     * registered without auto-dismiss, so empty text shows a toast and keeps the popup open, and
     * only a sent request dismisses it explicitly.
     */
    public void showDisableDialog() {
        QuickPopupBuilder quickPopupBuilder = QuickPopupBuilder.with(getContext());
        quickPopupBuilder.contentView(R.layout.dialog_cabin_disable);
        QuickPopupConfig pop = new QuickPopupConfig();
        pop.gravity(Gravity.CENTER);
        pop.outSideDismiss(false);
        pop.backpressEnable(false);
        pop.blurBackground(false);
        pop.withClick(R.id.tvOK, (view) -> {
            EditText etInput = inputPopup.getContentView().findViewById(R.id.etInput);
            String str = etInput.getText().toString();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showRes(R.string.cabin_cabin_enter_disable_reason);
                return;
            }
            showLoading();
            // Status 0 disables the slot. The typed text goes with the code of the reason picked
            // before, which showReasonDialog has stored in selectReasonBean.
            getViewModel().setCabinPorts2(parentId, pageNo, mCabinId, 0, str, selectReasonBean.getCode()).observe(this, enableOrForbidCabinSlotsObserver);
            inputPopup.dismiss();
        }, false);
        pop.withClick(R.id.tvCancel, (view) -> {
        }, true);
        quickPopupBuilder.config(pop);
        inputPopup = quickPopupBuilder.build();
        inputPopup.setBlurBackgroundEnable(false);
        inputPopup.showPopupWindow();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 获取当前仓位的最大电流值
     *
     * @param maxcEventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMaxcValue(MaxcEventBusBean maxcEventBusBean) {
        if (null != maxcEventBusBean) {
            mMaxC = maxcEventBusBean.getMaxC();
        }
    }

    /**
     * 过滤点击,更新数据
     *
     * @param name tab的名称
     */
    public final void filterByTab(String name) {
        dataLists.clear();
        if (getString(R.string.cabin_cabin_all).equals(name)) {
            dataLists.addAll(allControl);
        } else {
            for (int i = 0; i < allControl.size(); i++) {
                if (getString(R.string.cabin_cabin_disable).equals(name)) {
                    //查询已禁用
                    if (allControl.get(i).getStatus() == 0) {
                        dataLists.add(allControl.get(i));
                    }
                } else if (getString(R.string.cabin_cabin_free).equals(name)) {
                    //查询空仓
                    if (TextUtils.isEmpty(allControl.get(i).getBid())) {
                        dataLists.add(allControl.get(i));
                    }
                } else if ("滞留".equals(name)) {
                    //查询滞留
                    if (allControl.get(i).getIsStay() == 1) {
                        dataLists.add(allControl.get(i));
                    }
                }
            }
        }
    }


    /**
     * With an empty allControl nothing is rebuilt, and the previous tabs are passed to the adapter
     * again. Otherwise the first slot creates the free, disabled and stay tabs in either branch,
     * which fixes the order after all. Example: slots (no bid, status 1, not stay), (bid, status
     * 0, stay) and (bid, status 0, not stay) give all 3, free 1, disabled 2, stay 1.
     */
    public final void buildToolbarDatas() {
        if (allControl.size() > 0) {
            toolbarDatas.clear();
            freeTab = null;
            disabledTab = null;
            stayTab = null;
            // allTab is kept across reloads. Its count and selection are recomputed every time,
            // so it is selected unless forbidType is 4 or 5.
            if (null == allTab) {
                allTab = new CabinToolbarBean();
                allTab.setName(getString(R.string.cabin_cabin_all));
                allTab.setSize(dataLists.size());
                allTab.setSelect(!((forbidType == 4) || (forbidType == 5)));
            }
            allTab.setSize(allControl.size());
            allTab.setSelect(!((forbidType == 4) || (forbidType == 5)));
            toolbarDatas.add(allTab);
            for (int i = 0; i < allControl.size(); i++) {
                //是否为空仓 :空仓bid为空
                if (TextUtils.isEmpty(allControl.get(i).getBid())) {
                    if (null != freeTab) {
                        freeTab.setSize(freeTab.getSize() + 1);
                    } else {
                        freeTab = new CabinToolbarBean();
                        freeTab.setName(getString(R.string.cabin_cabin_free));
                        freeTab.setSize(1);
                        freeTab.setSelect(false);
                        toolbarDatas.add(freeTab);
                    }
                } else {
                    if (null == freeTab) {
                        freeTab = new CabinToolbarBean();
                        freeTab.setName(getString(R.string.cabin_cabin_free));
                        freeTab.setSize(0);
                        freeTab.setSelect(false);
                        toolbarDatas.add(freeTab);
                    }
                }

                if (allControl.get(i).getStatus() == 0) {
                    //仓位状态已禁用（后台定义，0则禁用，1是启用）
                    if (null != disabledTab) {
                        disabledTab.setSize(disabledTab.getSize() + 1);
                    } else {
                        disabledTab = new CabinToolbarBean();
                        disabledTab.setName(getString(R.string.cabin_cabin_disable));
                        disabledTab.setSize(1);
                        disabledTab.setSelect(forbidType == 4);
                        toolbarDatas.add(disabledTab);
                    }

                } else {
                    if (null == disabledTab) {
                        disabledTab = new CabinToolbarBean();
                        disabledTab.setName(getString(R.string.cabin_cabin_disable));
                        disabledTab.setSize(0);
                        disabledTab.setSelect(forbidType == 4);
                        toolbarDatas.add(disabledTab);
                    }
                }
                // bean.status 0已禁用 1 已启用

                if (allControl.get(i).getIsStay() == 1) {
                    //是否滞留：0否 1是
                    if (null != stayTab) {
                        stayTab.setSize(stayTab.getSize() + 1);
                    } else {
                        stayTab = new CabinToolbarBean();
                        stayTab.setName("滞留");
                        stayTab.setSize(1);
                        stayTab.setSelect(forbidType == 5);
                        toolbarDatas.add(stayTab);
                    }

                } else {
                    if (null == stayTab) {
                        stayTab = new CabinToolbarBean();
                        stayTab.setName("滞留");
                        stayTab.setSelect(forbidType == 5);
                        stayTab.setSize(0);
                        toolbarDatas.add(stayTab);
                    }
                }
            }
        }
        // Passes the same list instance every time, so the adapter holds toolbarDatas itself.
        toolbarAdapter.setNewData(toolbarDatas);
    }


    /**
     * Does nothing while no reasons are loaded. Picking code "6" opens the free-text dialog. Any
     * other code disables the slot at once with the reason's value as text, and the reply reloads
     * the list.
     */
    public final void showReasonDialog() {
        if (null != forbiddenReasons) {
            if (forbiddenReasons.size() > 0) {
                if (null == forbiddenReasonDialog) {
                    forbiddenReasonDialog = new SelectForbiddenReasonDialog(getContext(), forbiddenReasons);
                    forbiddenReasonDialog.setListener(bean -> {
                        selectReasonBean = bean;
                        if ("6".equals(bean.getCode())) {
                            showDisableDialog();
                        } else {
                            getViewModel().setCabinPorts2(parentId, pageNo, mCabinId, 0, selectReasonBean.getValue(), selectReasonBean.getCode()).observe(CabinFragment.this, enableOrForbidCabinSlotsObserver);
                        }
                    });
                }
                if (!forbiddenReasonDialog.isShowing()) {
                    forbiddenReasonDialog.showPopupWindow();
                }
            }
        }
    }

    /**
     * Loads the reasons only while none are cached. allForbiddenReasonObserver then stores them
     * and shows the dialog, and otherwise the cached list is shown directly.
     */
    public final void loadForbidReason() {
        if (null == forbiddenReasons || forbiddenReasons.size() <= 0) {
            getViewModel().loadForbiddenReasons().observe(this, allForbiddenReasonObserver);
        } else {
            showReasonDialog();
        }
    }

    /**
     * Confirm continues into reason selection. Cancel only closes the dialog, and nothing is sent.
     */
    public final void showLastForbiddenDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity());
        builder.setMessage("当前仓位为此换电柜最后一个可用仓，是否仍要禁用？");
        builder.setNegativeListener((dialog, which) -> dialog.dismiss());
        builder.setPositiveListener((dialog, which) -> {
            loadForbidReason();
            dialog.dismiss();
        });
        builder.create().show();
    }

    public final void initObserver() {
        // Both lists are reset and filled from the same result, so a null result or list leaves
        // the page empty. The tab preset is applied again on every reload, which drops a tab the
        // user picked by hand back to the forbidType default.
        cabinBeanObserver = data -> {
            dataLists.clear();
            allControl.clear();
            if (null != data) {
                if (null != data.getList()) {
                    dataLists.addAll(data.getList());
                    allControl.addAll(data.getList());
                }
            }
            //构造toolbar的数据
            buildToolbarDatas();
            if (forbidType == 4) {
                filterByTab(getString(R.string.cabin_cabin_disable));
            } else if (forbidType == 5) {
                filterByTab("滞留");
            }
            // Each load replaces the single page; the adapter gets its own copy to show.
            currentPage = startPage;
            // Passes a copy so that later filtering, which clears dataLists, does not change the
            // rows already handed over.
            onListLoaded(new ArrayList<>(dataLists));
        };
        //加载本页面的数据
        getViewModel().loadCabinInfo(parentId, pageNo).observe(this, cabinBeanObserver);

        // retry() from the base class refreshes the list so the new current shows.
        setCurrentObserver = s -> {
            //重新刷新数据
            retry();
        };

        // Same refresh after a slot is enabled or disabled.
        enableOrForbidCabinSlotsObserver = s -> {
            retry();
        };

        // Same refresh after a remote open.
        remoteOpenCabinObserver = s -> {
            retry();
        };

        allForbiddenReasonObserver = data -> {
            //获取禁用原因
            forbiddenReasons = data;
            showReasonDialog();
        };

        // Parses the reply's text as JSON. isLastPort 1 asks for confirmation, and any other value
        // goes to reason selection. Bad JSON or a missing key is caught and printed, and then
        // nothing further happens.
        statusObserver = data -> {
            if (null != data && !TextUtils.isEmpty(data.toString())) {
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    int isLastPort = jsonObject.getInt("isLastPort");
                    if (isLastPort == 1) {
                        //如果是最后一个仓，弹窗确认
                        showLastForbiddenDialog();
                    } else {
                        //进入禁用原因
                        loadForbidReason();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public final void initToolbar() {
        // Each tab row receives its own index in the binding variable 149, found through indexOf
        // in the adapter data.
        toolbarAdapter = new SingleDataBindingNoPUseAdapter<CabinToolbarBean>(R.layout.item_cabin_toolbar) {
            @Override
            public void convertBinding(BaseViewHolder helper, CabinToolbarBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                //149：选中下标的数据绑定变量
                binding.setVariable(149, toolbarAdapter.getData().indexOf(item));
            }
        };
        toolbarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one tab ends up selected. The clicked tab refilters dataLists, and that
                // a copy of it is handed to the cabin adapter.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CabinToolbarBean cabinToolbarBean = (CabinToolbarBean) adapter.getData().get(i);
                    if (i == position) {
                        cabinToolbarBean.setSelect(true);
                        filterByTab(((CabinToolbarBean) adapter.getData().get(i)).getName());
                        getAdapter().setNewData(new ArrayList<>(dataLists));
                    } else {
                        cabinToolbarBean.setSelect(false);
                    }
                }
            }
        });
        // Tabs scroll horizontally in rightList.
        binding.rightList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rightList.setAdapter(toolbarAdapter);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        getStatusView().setRefreshEnabled(false);
        getStatusView().setLoadMoreEnabled(false);
        parentId = getArguments().getString("pid");
        getArguments().getString("mCabinetSN");
        forbidType = getArguments().getInt("forbid", 0);
        binding.setHandler(this);
        initToolbar();
        initObserver();
    }
}
