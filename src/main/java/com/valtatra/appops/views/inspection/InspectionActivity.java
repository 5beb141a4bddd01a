/*
 * Shows two tabbed lists of inspections, each page a fragment in a ViewPager2, with a tab strip
 * above it that tracks the pager. The Launcher puts a starting tab and an optional day into the
 * intent, and readIntent copies them into selectPosition and selectDay. initView then builds the
 * titles, the pager adapter and the indicator in that order, and finally jumps to the starting
 * tab. The strip and the pager keep each other in step in both directions: a title tap moves the
 * pager, and a page change moves the strip through pageIndicatorHelper and magicIndicator. The
 * title bar's right button opens a work-order filter popup.
 */
package com.valtatra.appops.views.inspection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.dialog.FilterWorkOrderDialog;
import com.immotor.appops.R;

import app.viewmodel.BaseViewModel;
import app.pager.adapter.StatePagerFragmentAdapter;
import app.databinding2.WorkOrderBaseBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class InspectionActivity
extends BaseNormalVActivity<BaseViewModel, WorkOrderBaseBinding> {
    /**
     * Static entry point, so callers open this screen through InspectionActivity.launcher rather
     * than building the intent themselves.
     */
    public static final Launcher launcher = new Launcher(null);
    public CommonNavigator commonNavigator;
    public FilterWorkOrderDialog mFilterDialog;
    /**
     * Shared by title taps and the page callback, so both paths move the indicator through the
     * same helper.
     */
    public final FragmentContainerHelper pageIndicatorHelper = new FragmentContainerHelper();
    /**
     * Day taken from the intent, 0 when absent; it is handed to every fragment the pager adapter
     * creates.
     */
    public int selectDay;
    public int selectPosition;
    /**
     * Tab titles, assigned in initView; their count is the number of titles the strip shows.
     */
    public List<String> mTitleDataList;
    /**
     * Number of pager pages; it matches the two entries of mTitleDataList so each page has a
     * title.
     */
    public int tabCount = 2;

    /**
     * Static bridges that let the anonymous adapter and listener classes below reach this
     * activity's state.
     */
    public static final WorkOrderBaseBinding access$getMBinding$p(InspectionActivity inspectionActivity) {
        return (WorkOrderBaseBinding)inspectionActivity.binding;
    }

    public static final FragmentContainerHelper access$getPageIndicatorHelper$p(InspectionActivity inspectionActivity) {
        return inspectionActivity.pageIndicatorHelper;
    }

    public static final int access$getSelectDay$p(InspectionActivity inspectionActivity) {
        return inspectionActivity.selectDay;
    }

    /**
     * Throws if read before initView assigns the titles, so the navigator adapter must not be
     * queried before that point.
     */
    public static final List access$getMTitleDataList$p(InspectionActivity inspectionActivity) {
        List<String> list = inspectionActivity.mTitleDataList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleDataList");
        }
        return list;
    }

    public final void initIndicator() {
        this.commonNavigator = new CommonNavigator(this);
        CommonNavigator commonNavigator = this.commonNavigator;
        if (commonNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonNavigator");
        }
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator = this.commonNavigator;
        if (commonNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonNavigator");
        }
        commonNavigator.setAdapter((CommonNavigatorAdapter)new CommonNavigatorAdapter(){

            public int getCount() {
                // The count is read from the title list each time, so the strip always shows one
                // title per entry.
                return InspectionActivity.access$getMTitleDataList$p(InspectionActivity.this).size();
            }

            public IPagerIndicator getIndicator(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The indicator line is 3.5dp high with 3dp rounded corners, sits 3dp off its
                // base, and uses the same color as a selected title.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setYOffset((float)UIUtil.dip2px((Context)context, (double)3.0));
                linePagerIndicator.setColors(new Integer[]{Color.parseColor("#FF6B00")});
                linePagerIndicator.setRoundRadius((float)UIUtil.dip2px((Context)context, (double)3.0));
                linePagerIndicator.setLineHeight((float)UIUtil.dip2px((Context)context, (double)3.5));
                return linePagerIndicator;
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                Intrinsics.checkNotNullParameter(context, "context");
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText((CharSequence)InspectionActivity.access$getMTitleDataList$p(InspectionActivity.this).get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#7B7E90"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6B00"));
                colorTransitionPagerTitleView.setTextSize(14.0f);
                // A tap updates the helper and then the pager; the pager's own callback then
                // repeats the same index, which leaves the strip where it already is.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener(){

                    public final void onClick(View view) {
                        InspectionActivity.access$getPageIndicatorHelper$p(InspectionActivity.this).handlePageSelected(index);
                        ViewPager2 pager = InspectionActivity.access$getMBinding$p(InspectionActivity.this).viewPager;
                        Intrinsics.checkNotNullExpressionValue(pager, "mBinding.vpWorkOrder");
                        pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        MagicIndicator indicator = this.binding.magicIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "mBinding.magicIndicator");
        commonNavigator = this.commonNavigator;
        if (commonNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonNavigator");
        }
        // The navigator must be installed on the view before the helper is attached, so the helper
        // drives a strip that already has its titles.
        indicator.setNavigator(commonNavigator);
        this.pageIndicatorHelper.attachMagicIndicator(this.binding.magicIndicator);
    }

    public final void showFilterDialog() {
        // A fresh dialog is built on every open, anchored below the title bar's right button.
        this.mFilterDialog = new FilterWorkOrderDialog(this.context, null);
        FilterWorkOrderDialog filterWorkOrderDialog = this.mFilterDialog;
        if (filterWorkOrderDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFilterDialog");
        }
        filterWorkOrderDialog.showPopupWindow(this.binding.includedTitle.topRight);
    }

    @Override
    public void readIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.readIntent(intent);
        // Missing extras default to 0, meaning the first tab and day 0; Launcher.start sends no
        // day, so selectDay stays 0 in that case.
        this.selectPosition = intent.getIntExtra("select_position", 0);
        this.selectDay = intent.getIntExtra("select_day", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        TextView topTitle = this.binding.includedTitle.tvTitle;
        Intrinsics.checkNotNullExpressionValue(topTitle, "mBinding.title.topTitle");
        topTitle.setText(this.getString(R.string.str_my_inspection));
        // Index 0 is the not-yet-inspected list and index 1 the finished list, matching the pager
        // positions.
        this.mTitleDataList = CollectionsKt.listOf(new String[]{this.getString(R.string.str_not_inspection), this.getString(R.string.str_finish_inspection)});
        // Swipes reach the strip only through this callback, which updates both the helper and the
        // indicator view.
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){

            public void onPageSelected(int position) {
                super.onPageSelected(position);
                InspectionActivity.access$getPageIndicatorHelper$p(InspectionActivity.this).handlePageSelected(position);
                InspectionActivity.access$getMBinding$p(InspectionActivity.this).magicIndicator.onPageSelected(position);
            }
        });
        ViewGroup group = this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(group, "mBinding.vpWorkOrder");
        // Nested scrolling is turned off on the pager container.
        group.setNestedScrollingEnabled(false);
        ViewPager2 pager = this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "mBinding.vpWorkOrder");
        pager.setAdapter(new StatePagerFragmentAdapter(this, this.tabCount, new StatePagerFragmentAdapter.StateFragmentProvider(){

            public final Fragment getFragment(int position) {
                // selectDay is read when each fragment is created, so the value from the intent
                // applies to both pages.
                return InspectionFragment.Companion.newInstance(position, InspectionActivity.access$getSelectDay$p(InspectionActivity.this));
            }
        }));
        // Runs after mTitleDataList is set, because the navigator adapter reads it and its
        // accessor throws while it is null.
        this.initIndicator();
        ViewPager2 currentPager = this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(currentPager, "mBinding.vpWorkOrder");
        // Comes after setAdapter so the requested page exists; for example select_position 1 opens
        // the finished list.
        currentPager.setCurrentItem(this.selectPosition);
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
        // Only the title bar's right button adds behaviour here beyond the base handling.
        if (view.getId() == R.id.topRight) {
            this.showFilterDialog();
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Sends only the tab position; startWithDay also sends the day that the fragments receive.
         */
        public final void start(Context context, int position) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent();
            intent.putExtra("select_position", position);
            intent.setClass(context, InspectionActivity.class);
            context.startActivity(intent);
        }

        public final void startWithDay(Context context, int position, int day) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent();
            intent.putExtra("select_position", position);
            intent.putExtra("select_day", day);
            intent.setClass(context, InspectionActivity.class);
            context.startActivity(intent);
        }
    }

}
