/*
 * Hosts a four-tab work-order screen: a ViewPager2 of WorkOrderFragment pages, each built from its
 * tab position and the sn taken from the launching intent, kept in step with a MagicIndicator tab
 * bar through a FragmentContainerHelper. The title bar's top-right button opens a filter popup
 * whose scan row starts a QR scan, and the scanned sn is written into the popup's sn field. The
 * button reflects whether any filter is active, judged from the AppPreferences search fields plus
 * a maintainer list, and is refreshed on each FilterWorkOrder event. Destroying the activity
 * clears those preference fields and the static maintainer list.
 */
package com.valtatra.appops.views.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.dialog.FilterWorkOrderDialog;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;
import com.orhanobut.logger.Logger;

import app.config.AppPreferences;
import app.config.util.DimenUtils;
import app.util.ToastUtils;
import app.viewmodel.BaseViewModel;
import app.pager.adapter.StatePagerFragmentAdapter;
import app.databinding2.WorkOrderBaseBinding;
import app.map.util.UrlParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WorkOrderActivity extends BaseNormalVActivity<BaseViewModel, WorkOrderBaseBinding> {

    /**
     * Static holder for the launch helpers and the maintainer list getter, reached as
     * WorkOrderActivity.Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * Used both as the offscreen page limit and as the page count given to the adapter, while the
     * tab bar counts mTitleDataList; the two agree only while both are four.
     */
    public int pageLimit = 4;

    /**
     * Static, so it is shared by every instance and outlives a single screen until onDestroy
     * clears it; initView reads it for the button label and showFilterDialog hands it to the
     * popup.
     */
    public static ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> maintainers = new ArrayList<>();
    public List<String> mTitleDataList;

    /**
     * Replaced on every showFilterDialog call and null until the first one, which is why
     * onActivityResult checks it before writing the scanned sn.
     */
    @Nullable
    public FilterWorkOrderDialog filterDialog;

    /**
     * Tab to open first, from the "select_position" extra, defaulting to 0.
     */
    public int selectPosition;
    /**
     * Never null: a missing "sn" extra becomes the empty string before fragments receive it.
     */
    public String sn = "";
    public CommonNavigator commonNavigator;
    /**
     * Shared by the pager callback and the tab click listener so both paths drive the same
     * indicator state.
     */
    public final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts into the base class's EventBus handling, which the @Subscribe method
        // filter relies on.
        return true;
    }

    @Override
    public void readIntent(@NonNull Intent intent) {
        super.readIntent(intent);
        selectPosition = intent.getIntExtra("select_position", 0);
        String sn = intent.getStringExtra("sn");
        WorkOrderActivity.this.sn = sn == null ? "" : sn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        binding.includedTitle.tvTitle.setText(getString(R.string.str_all_work_order));

        // Shows the plain filter label only when the title, sn and type search fields are all
        // empty and the maintainer list has no entries; any one of them set gives the has-filter
        // label. Only the text depends on that state here, while the color and icon are set to the
        // plain style.
        binding.includedTitle.topRight.setText(getString(
                TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderTitle())
                        && TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderSn())
                        && TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderType())
                        && maintainers.size() == 0 ? R.string.str_filter : R.string.str_has_filter));
        binding.includedTitle.topRight.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.img_home_monitor_filter,
                0, 0, 0);
        binding.includedTitle.topRight.setTextColor(getResources().getColor(R.color.text_282c55));
        binding.includedTitle.topRight.setOnClickListener(this);
        binding.includedTitle.topRight.setCompoundDrawablePadding(DimenUtils.dp2px(5.0F));

        mTitleDataList = Arrays.asList(
                getString(R.string.str_all_work_order_tab),
                getString(R.string.str_todo_work_order_tab),
                getString(R.string.str_finish_work_order_tab),
                getString(R.string.str_no_need_deal_work_order_tab)
        );

        // A swipe reports the new page to both the helper and the indicator so the tab highlight
        // follows the pager.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                navigatorHelper.handlePageSelected(position);
                binding.magicIndicator.onPageSelected(position);
            }
        });
        binding.viewPager.setNestedScrollingEnabled(false);
        binding.viewPager.setOffscreenPageLimit(pageLimit);
        // Each page is a fresh WorkOrderFragment built from its position and the same sn, so all
        // four tabs share one sn filter.
        binding.viewPager.setAdapter(new StatePagerFragmentAdapter(this, pageLimit,
                position -> WorkOrderFragment.Companion.newInstance(position, sn)));

        // The tab bar is attached before setCurrentItem so it exists when the pager reports the
        // starting page.
        initNavigator();
        binding.viewPager.setCurrentItem(selectPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void filter(@NonNull RxEvent.FilterWorkOrder filter) {
        // Uses the event's personLiablePreList rather than the static maintainers list; when all
        // four are empty the button returns to the plain dark style, otherwise it turns orange.
        if (TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderTitle())
                && TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderSn())
                && TextUtils.isEmpty(AppPreferences.getDefaultInstance().getSearchWorkOrderType())
                && filter.personLiablePreList.size() == 0) {
            binding.includedTitle.topRight.setText(getString(R.string.str_filter));
            binding.includedTitle.topRight.setTextColor(getResources().getColor(R.color.text_282c55));
            binding.includedTitle.topRight.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.img_home_monitor_filter,
                    0, 0, 0);
        } else {
            binding.includedTitle.topRight.setText(getString(R.string.str_has_filter));
            binding.includedTitle.topRight.setTextColor(getResources().getColor(R.color.fb6800));
            binding.includedTitle.topRight.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.img_home_monitor_filter_orange,
                    0, 0, 0);
        }
    }

    public final void initNavigator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the bar's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(Color.parseColor("#FF6B00"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mTitleDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#7B7E90"));
                titleView.setSelectedColor(Color.parseColor("#16193C"));
                titleView.setTextSize(14.0F);
                // A tap updates the helper and then moves the pager; the pager's callback then
                // reports the same index again.
                titleView.setOnClickListener(v -> {
                    navigatorHelper.handlePageSelected(index);
                    binding.viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Attaching lets handlePageSelected calls animate this indicator.
        this.navigatorHelper.attachMagicIndicator(binding.magicIndicator);
    }


    public final void showFilterDialog() {
        // A new popup is built on every tap, so only the latest one receives scanned results.
        filterDialog = new FilterWorkOrderDialog(context, maintainers);
        filterDialog.showPopupWindow(binding.includedTitle.topRight);
        // The scan row is wired only if the popup exposes it; without it no scan can be started
        // from the popup.
        if (filterDialog.scanLayout != null) {
            filterDialog.scanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a scan with QRCodeActivity as the capture screen and an extra "type"
                    // of 1; the result returns through onActivityResult under
                    // IntentIntegrator.REQUEST_CODE.
                    new IntentIntegrator(WorkOrderActivity.this)
                            .addExtra("type", 1)
                            .setOrientationLocked(false)
                            .setCaptureActivity(QRCodeActivity.class).initiateScan();
                }
            });
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Filter state lives in shared preferences and the static list, so it is reset here to
        // start the next visit unfiltered.
        AppPreferences.getDefaultInstance().setSearchWorkOrderTitle("");
        AppPreferences.getDefaultInstance().setSearchWorkOrderSn("");
        AppPreferences.getDefaultInstance().setSearchWorkOrderType("");
        maintainers.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scan request are handled, and null contents, as when the scan is
        // cancelled, are ignored.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (intentResult != null && intentResult.getContents() != null) {
                String result = intentResult.getContents();
                Logger.d("onActivityResult :" + result);
                String sn = result;
                // Scanned content may carry the sn as a query parameter
                if (result.contains("sn")) {
                    // For content such as "x?sn=123", the parsed params give sn "123". If parsing
                    // returns null, sn stays as the whole raw text; if there is no sn parameter,
                    // sn becomes empty and the toast below is shown. The contains check matches
                    // "sn" anywhere in the text, not only as a parameter name.
                    UrlParser.ParsedUrl urlEntity = UrlParser.parseQuery(result);
                    if (urlEntity != null) {
                        sn = urlEntity.params.get("sn");
                        if (sn == null) {
                            sn = "";
                        }
                    }
                }
                Logger.d("onActivityResult:" + sn);
                // A non-empty sn is written into the current popup's sn field; if no popup or
                // field exists, the value is dropped without notice.
                if (!TextUtils.isEmpty(sn)) {
                    hideLoading();
                    if (this.filterDialog != null) {
                        if (this.filterDialog.snEdit != null) {
                            this.filterDialog.snEdit.setText(sn);
                        }
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.sn_not_null));
                }
            }
        }
    }

    @Override
    public void onNoDoubleClick(@NonNull View v) {
        super.onNoDoubleClick(v);
        // Only the top-right title button, whose listener is set in initView, opens the filter
        // popup.
        if (v.getId() == R.id.topRight) {
            showFilterDialog();
        }
    }

    public static final class Companion {
        public Companion() {
        }


        @NonNull
        public final ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> getMaintainers() {
            return WorkOrderActivity.maintainers;
        }

        /**
         * Opens the screen on the given tab with no sn, so readIntent stores an empty sn.
         */
        public final void start(@NonNull Context context, int selectPosition) {
            Intent intent = new Intent();
            intent.putExtra("select_position", selectPosition);
            intent.setClass(context, WorkOrderActivity.class);
            context.startActivity(intent);
        }

        /**
         * Same as the two-argument start but also passes an sn that every tab's fragment receives.
         */
        public final void start(@NonNull Context context, int selectPosition, @NonNull String sn) {
            Intent intent = new Intent();
            intent.putExtra("select_position", selectPosition);
            intent.putExtra("sn", sn);
            intent.setClass(context, WorkOrderActivity.class);
            context.startActivity(intent);
        }
    }
}
