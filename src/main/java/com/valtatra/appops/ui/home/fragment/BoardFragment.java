/*
 * Drives a dashboard of cabinet monitoring figures. It asks CabinetViewModel for two analysis
 * loads and fills two summary titles and eight status cards as each LiveData emits. The fast
 * result fills most cards. The slow result fills the counts of cards D and E, so those two show
 * only their labels until it arrives. A contact filter held in phones and contactMode comes from
 * event-bus FilterContact events and goes into both loads; the loads also re-run on refreshFilter
 * and on RefreshMap events. Tapping a card opens a cabinet search or inspection screen, and a
 * description tap opens a popup that defines each figure.
 */
package com.valtatra.appops.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.MonitorAnalysis;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.TipBean;
import app.cabinet.viewmodel.CabinetViewModel;
import com.valtatra.appops.views.device.cabinetsearch.CabinetSearchActivity;
import com.valtatra.appops.views.inspection.InspectionActivity;
import com.google.gson.Gson;
import com.immotor.appops.R;
import app.databinding2.HomeDashboardBinding;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupConfig;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.widget.QuickPopup;

/**
 * The generic arguments make getViewModel() return CabinetViewModel and make binding a
 * HomeDashboardBinding, which is why every method here casts binding to that type.
 */
public final class BoardFragment extends BaseNormalVFragment<CabinetViewModel, HomeDashboardBinding> {
    /**
     * Holds the newInstance factory; use it rather than the constructor so the fragment always has
     * an arguments Bundle.
     */
    public static final Companion companion = new Companion();
    /**
     * Assigned only by showTipDialog and read through getMTipDialog, which throws while it is
     * still unset.
     */
    public QuickPopup mTipDialog;
    // 1 when the filter is the current user ("isSelf"), otherwise 0
    public int contactMode;
    /**
     * Comma-separated phone numbers of the selected contacts. It is null until the first handled
     * filter event, so every load call passes null as an empty string.
     */
    public String phones;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Handles the fast analysis result. It fills both title counters and every card except D and
     * E, and gives those two only their labels, because their numbers come from
     * SlowAnalysisObserver.
     */
    final class AnalysisObserver implements Observer<MonitorAnalysis> {
        @Override
        public final void onChanged(MonitorAnalysis monitorAnalysis) {
            Logger.d("分析", new Object[0]);
            TextView tvServerCount = ((HomeDashboardBinding) BoardFragment.this.binding).tvTitleB;
            // checkNotNullExpressionValue throws a NullPointerException if the view is null; the
            // quoted name only appears in that exception's message and need not match the field
            // actually read.
            Intrinsics.checkNotNullExpressionValue(tvServerCount, "mBinding.tvServerCount");
            // tvTitleB shows the users amount and tvTitleC the unprocessed count. Each card below
            // then gets the same pattern: subtitle label, title count, detail percent and a
            // visible icon.
            tvServerCount.setText(monitorAnalysis.getUsersAmount());
            TextView tvTodoCount = ((HomeDashboardBinding) BoardFragment.this.binding).tvTitleC;
            Intrinsics.checkNotNullExpressionValue(tvTodoCount, "mBinding.tvTodoCount");
            tvTodoCount.setText(monitorAnalysis.getUnProcess());
            TextView textView = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardG.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.boardCellMiss.tvCellName");
            textView.setText("失联");
            TextView textView2 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardG.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.boardCellMiss.tvCellCount");
            textView2.setText(monitorAnalysis.getOfflineCabinets());
            TextView textView3 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardG.detailText;
            Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.boardCellMiss.tvCellPercent");
            textView3.setText(monitorAnalysis.getOfflineCabinetsPercent());
            View view = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardG.iconView;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.boardCellMiss.imgSkip");
            // Icons are made visible on the same cards that bindClickListeners makes clickable, so
            // the icon marks a card that can be tapped.
            view.setVisibility(View.VISIBLE);
            TextView textView4 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardF.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.boardCellFullWarehouse.tvCellName");
            textView4.setText("满仓");
            TextView textView5 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardF.titleText;
            Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.boardCellFullWarehouse.tvCellCount");
            textView5.setText(monitorAnalysis.getFullCabinets());
            TextView textView6 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardF.detailText;
            Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.boardCellFullWarehouse.tvCellPercent");
            textView6.setText(monitorAnalysis.getFullCabinetsPercent());
            View view2 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardF.iconView;
            Intrinsics.checkNotNullExpressionValue(view2, "mBinding.boardCellFullWarehouse.imgSkip");
            view2.setVisibility(View.VISIBLE);
            // Cards D and E get their labels here too, so they read correctly even before the slow
            // load emits; until then their count and percent fields keep whatever the layout held.
            TextView textView7 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardD.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView7, "mBinding.boardCellError.tvCellName");
            textView7.setText("故障");
            TextView textView8 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardE.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView8, "mBinding.boardCellForbiddenWarehouse.tvCellName");
            textView8.setText("禁仓");
            // Card C gets label, count and percent but no visible icon, matching that no click
            // listener is bound to it.
            TextView textView9 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardC.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView9, "mBinding.boardCellEmptyWarehouse.tvCellName");
            textView9.setText("空仓");
            TextView textView10 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardC.titleText;
            Intrinsics.checkNotNullExpressionValue(textView10, "mBinding.boardCellEmptyWarehouse.tvCellCount");
            textView10.setText(monitorAnalysis.getEmptyPorts());
            TextView textView11 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardC.detailText;
            Intrinsics.checkNotNullExpressionValue(textView11, "mBinding.boardCellEmptyWarehouse.tvCellPercent");
            textView11.setText(monitorAnalysis.getEmptyPortsPercent());
            TextView textView12 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardH.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView12, "mBinding.boardCellRetentionWarehouse.tvCellName");
            textView12.setText("滞留");
            TextView textView13 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardH.titleText;
            Intrinsics.checkNotNullExpressionValue(textView13, "mBinding.boardCellRetentionWarehouse.tvCellCount");
            textView13.setText(monitorAnalysis.getStayPorts());
            TextView textView14 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardH.detailText;
            Intrinsics.checkNotNullExpressionValue(textView14, "mBinding.boardCellRetentionWarehouse.tvCellPercent");
            textView14.setText(monitorAnalysis.getStayPortsPercent());
            View view3 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardH.iconView;
            Intrinsics.checkNotNullExpressionValue(view3, "mBinding.boardCellRetentionWarehouse.imgSkip");
            view3.setVisibility(View.VISIBLE);
            TextView textView15 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardB.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView15, "mBinding.boardCell7Days.tvCellName");
            textView15.setText("7天未巡检");
            TextView textView16 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardB.titleText;
            Intrinsics.checkNotNullExpressionValue(textView16, "mBinding.boardCell7Days.tvCellCount");
            textView16.setText(monitorAnalysis.getNoInspection7Day());
            TextView textView17 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardB.detailText;
            Intrinsics.checkNotNullExpressionValue(textView17, "mBinding.boardCell7Days.tvCellPercent");
            textView17.setText(monitorAnalysis.getNoInspection7DayPercent());
            View view4 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardB.iconView;
            Intrinsics.checkNotNullExpressionValue(view4, "mBinding.boardCell7Days.imgSkip");
            view4.setVisibility(View.VISIBLE);
            TextView textView18 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardA.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView18, "mBinding.boardCell30Days.tvCellName");
            textView18.setText("30天未巡检");
            TextView textView19 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardA.titleText;
            Intrinsics.checkNotNullExpressionValue(textView19, "mBinding.boardCell30Days.tvCellCount");
            textView19.setText(monitorAnalysis.getNoInspection30Day());
            TextView textView20 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardA.detailText;
            Intrinsics.checkNotNullExpressionValue(textView20, "mBinding.boardCell30Days.tvCellPercent");
            textView20.setText(monitorAnalysis.getNoInspection30DayPercent());
            View view5 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardA.iconView;
            Intrinsics.checkNotNullExpressionValue(view5, "mBinding.boardCell30Days.imgSkip");
            view5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the slow analysis result and touches only cards D and E. It sets their labels,
     * counts, percents and icons, so it does not matter which observer fires first.
     */
    final class SlowAnalysisObserver implements Observer<MonitorAnalysis> {
        @Override
        public final void onChanged(MonitorAnalysis monitorAnalysis) {
            Logger.d("分析", new Object[0]);
            TextView textView = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardD.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.boardCellError.tvCellName");
            // Repeats the label AnalysisObserver also sets, so the card is complete whichever
            // result arrives first.
            textView.setText("故障");
            TextView textView2 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardD.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.boardCellError.tvCellCount");
            textView2.setText(monitorAnalysis.getFaultPorts());
            TextView textView3 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardD.detailText;
            Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.boardCellError.tvCellPercent");
            textView3.setText(monitorAnalysis.getFaultPortsPercent());
            View view = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardD.iconView;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.boardCellError.imgSkip");
            view.setVisibility(View.VISIBLE);
            TextView textView4 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardE.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.boardCellForbiddenWarehouse.tvCellName");
            textView4.setText("禁仓");
            TextView textView5 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardE.titleText;
            Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.boardCellForbiddenWarehouse.tvCellCount");
            textView5.setText(monitorAnalysis.getForbidPorts());
            TextView textView6 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardE.detailText;
            Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.boardCellForbiddenWarehouse.tvCellPercent");
            textView6.setText(monitorAnalysis.getForbidPortsPercent());
            View view2 = ((HomeDashboardBinding) BoardFragment.this.binding).statusCardE.iconView;
            Intrinsics.checkNotNullExpressionValue(view2, "mBinding.boardCellForbiddenWarehouse.imgSkip");
            view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Factory holder reached through the static companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final BoardFragment newInstance() {
            BoardFragment fragment = new BoardFragment();
            // Attaches an empty Bundle so arguments are non-null for code that reads them later.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    /**
     * Wires taps on the dashboard. tvTitleA routes to this fragment, which reaches onViewClick.
     * Each clickable card opens another screen, and each captures the fragment's activity at click
     * time rather than when bound.
     */
    public final void bindClickListeners() {
        ((HomeDashboardBinding) this.binding).tvTitleA.setOnClickListener(this);
        ((HomeDashboardBinding) this.binding).statusCardG.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetSearchActivity.Companion companion = CabinetSearchActivity.Companion;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                // Card G passes code 1; cards F, D, E and H pass 2, 3, 4 and 5, so each card opens
                // the cabinet search with its own code.
                companion.start(activity, 1);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardF.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetSearchActivity.Companion companion = CabinetSearchActivity.Companion;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                companion.start(activity, 2);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardD.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetSearchActivity.Companion companion = CabinetSearchActivity.Companion;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                companion.start(activity, 3);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardE.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetSearchActivity.Companion companion = CabinetSearchActivity.Companion;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                companion.start(activity, 4);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardH.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CabinetSearchActivity.Companion companion = CabinetSearchActivity.Companion;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                companion.start(activity, 5);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardB.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectionActivity.Launcher launcher = InspectionActivity.launcher;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                // Passes 7 as the day window, matching the day count in card B's label; card A
                // passes 30. The second argument is 0 in both.
                launcher.startWithDay(activity, 0, 7);
            }
        });
        ((HomeDashboardBinding) this.binding).statusCardA.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectionActivity.Launcher launcher = InspectionActivity.launcher;
                Activity activity = BoardFragment.this.activity;
                Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                launcher.startWithDay(activity, 0, 30);
            }
        });
    }

    @Override
    public CabinetViewModel createViewModel() {
        // Scoped to this fragment, so the same CabinetViewModel survives configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(CabinetViewModel.class);
        // Throws a NullPointerException if the provider returned null; the cast below then narrows
        // the generic ViewModel.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026torViewModel::class.java)");
        return (CabinetViewModel) viewModel;
    }

    /**
     * Behaves like a late-initialised property: returns the popup built by showTipDialog, or
     * throws UninitializedPropertyAccessException if no tip dialog has been shown yet.
     */
    public final QuickPopup getMTipDialog() {
        QuickPopup quickPopup = this.mTipDialog;
        if (quickPopup != null) {
            return quickPopup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTipDialog");
        throw null;
    }

    /**
     * Builds and shows a fresh centred popup on every call, then fills its RecyclerView with fixed
     * title and definition pairs for each dashboard figure. mTipDialog is replaced each time, so
     * it always refers to the latest popup.
     */
    public final void showTipDialog() {
        QuickPopupBuilder builder = QuickPopupBuilder.with(this.activity);
        builder.contentView(R.layout.dialog_board_tip_layout);
        QuickPopupConfig popupConfig = new QuickPopupConfig();
        // 17 is Gravity.CENTER, so the popup sits in the middle of the screen.
        popupConfig.gravity(17);
        // Outside taps and the back key are both disabled, so the img_close button is the only way
        // to dismiss the popup.
        popupConfig.outSideDismiss(false);
        popupConfig.backpressEnable(false);
        popupConfig.alignBackground(false);
        popupConfig.withClick(R.id.img_close, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Safe to call here because mTipDialog is assigned before the popup is shown and
                // its close button can be pressed.
                BoardFragment.this.getMTipDialog().dismiss();
            }
        });
        builder.config(popupConfig);
        QuickPopup popup = builder.build();
        Intrinsics.checkNotNullExpressionValue(popup, "QuickPopupBuilder.with(m\u2026                ).build()");
        this.mTipDialog = popup;
        if (popup != null) {
            // Shown before the list is filled; the RecyclerView is looked up afterwards from the
            // popup's own content view.
            popup.showPopupWindow();
            BasePopupWindow it = this.mTipDialog;
            if (it != null) {
                RecyclerView rvTip = (RecyclerView) it.findViewById(R.id.rv_tip);
                Intrinsics.checkNotNullExpressionValue(rvTip, "rvTip");
                rvTip.setLayoutManager(new LinearLayoutManager(this.activity));
                SingleDataBindingNoPUseAdapter<TipBean> tipAdapter = new SingleDataBindingNoPUseAdapter<TipBean>(R.layout.board_tip_item_layout) {
                    @Override
                    public void convert(BaseViewHolder helper, TipBean item) {
                        Intrinsics.checkNotNullParameter(helper, "helper");
                        Intrinsics.checkNotNullParameter(item, "item");
                        // The base convert runs first, then the title and content texts are set
                        // from the TipBean.
                        super.convert(helper, item);
                        helper.setText(R.id.tv_tip_title, item.getTitle());
                        helper.setText(R.id.tv_tip_content, item.getContent());
                    }
                };
                rvTip.setAdapter(tipAdapter);
                // Ten entries: the two title counters followed by the eight cards, each pairing a
                // label with its definition in the same wording the cards use.
                ArrayList data = new ArrayList();
                data.add(new TipBean("柜均服务用户数", "在统计周期内，每个用户在每台换电柜上产生的换电订单比例之和"));
                data.add(new TipBean("待处理工单", "作为干系人的换电柜的待处理工单"));
                data.add(new TipBean("失联", "连不上服务器，获取不到心跳的换电柜总数"));
                data.add(new TipBean("满仓", "没有任何未被禁用的空仓的换电柜总数"));
                data.add(new TipBean("故障", "处于故障状态的电池仓总数"));
                data.add(new TipBean("禁仓", "处于禁用状态的电池仓总数"));
                data.add(new TipBean("空仓", "没有故障，未被禁用的电池仓"));
                data.add(new TipBean("滞留", "电池在换电柜内超过七天"));
                data.add(new TipBean("7天未巡检", "含当天在内，最近7个自然日没有被干系人账号登录过的换电柜总数"));
                data.add(new TipBean("30天未巡检", "含当天在内，最近30个自然日没有被干系人账号登录过的换电柜总数"));
                // setNewData replaces the adapter's list and refreshes the RecyclerView.
                tipAdapter.setNewData(data);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTipDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTipDialog");
            throw null;
        }
    }

    /**
     * Runs on the main thread. It turns a FilterContact event into the phones and contactMode
     * filter and reloads both analyses with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void filterContactBean(RxEvent.FilterContact filterContactBean) {
        Intrinsics.checkNotNullParameter(filterContactBean, "filterContactBean");
        // Events whose from value is not 1 are ignored entirely, with no state change and no
        // reload.
        if (filterContactBean.getFrom() == 1) {
            if (!TextUtils.isEmpty(filterContactBean.getContact())) {
                if (!"isSelf".equals(filterContactBean.getContact())) {
                    // The contact string is a JSON array of FilterContactBean. For example, two
                    // entries with phones "a" and "b" end up as phones "a,b" with contactMode 0.
                    Object fromJson = new Gson().fromJson(filterContactBean.getContact(), new FilterContactListType().getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<List<Fil\u2026ontactBean?>?>() {}.type)");
                    List contacts = (List) fromJson;
                    StringBuilder sb = new StringBuilder();
                    // An empty array skips the loop and leaves phones as an empty string.
                    if (contacts.size() > 0) {
                        int size = contacts.size();
                        for (int i = 0; i < size; i++) {
                            sb.append(((FilterContactBean) contacts.get(i)).getPhone());
                            // A comma follows every phone except the last, so there is no trailing
                            // separator.
                            if (i != contacts.size() - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    this.contactMode = 0;
                    this.phones = sb.toString();
                } else if ("isSelf".equals(filterContactBean.getContact())) {
                    this.contactMode = 1;
                    this.phones = "";
                }
            } else {
                // An empty or null contact string clears the filter entirely.
                this.phones = "";
                this.contactMode = 0;
            }
            CabinetViewModel viewModel = getViewModel();
            String currentPhones = this.phones;
            // phones may still be null if no earlier event set it, so an empty string is passed
            // instead.
            if (currentPhones == null) {
                currentPhones = "";
            }
            // Both loads use the same filter; their results arrive separately through
            // monitorAnalysis and monitorAnalysisSlow.
            viewModel.loadMonitorAnalysis(currentPhones, this.contactMode);
            CabinetViewModel slowViewModel = getViewModel();
            String slowPhones = this.phones;
            if (slowPhones == null) {
                slowPhones = "";
            }
            slowViewModel.loadMonitorAnalysisSlow(slowPhones, this.contactMode);
        }
    }

    /**
     * The order matters. Listeners and observers are attached before refreshFilter requests the
     * first loads.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view, bundle);
        bindClickListeners();
        observeAnalysis();
        // On first display phones is null and contactMode 0, so the loads start with an empty
        // phone list.
        refreshFilter();
    }

    /**
     * Reloads both analyses with the current filter after the base refresh.
     */
    @Override
    public void refreshFilter() {
        super.refreshFilter();
        getViewModel().loadMonitorAnalysis(this.phones == null ? "" : this.phones, this.contactMode);
        getViewModel().loadMonitorAnalysisSlow(this.phones != null ? this.phones : "", this.contactMode);
    }

    /**
     * Opens the tip popup only when the clicked view's id is R.id.tv_index_description; other ids
     * get only the base handling.
     */
    @Override
    public void onViewClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onViewClick(v);
        if (v.getId() == R.id.tv_index_description) {
            showTipDialog();
        }
    }

    /**
     * Runs on the main thread. It reloads both analyses with the current filter and ignores the
     * event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMap(RxEvent.RefreshMap event) {
        getViewModel().loadMonitorAnalysis(this.phones == null ? "" : this.phones, this.contactMode);
        getViewModel().loadMonitorAnalysisSlow(this.phones != null ? this.phones : "", this.contactMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_board;
    }

    /**
     * Both observers are bound to the fragment's lifecycle and update the cards whenever the view
     * model posts a new MonitorAnalysis.
     */
    public final void observeAnalysis() {
        getViewModel().monitorAnalysis.observe(this, new AnalysisObserver());
        getViewModel().monitorAnalysisSlow.observe(this, new SlowAnalysisObserver());
    }
}
