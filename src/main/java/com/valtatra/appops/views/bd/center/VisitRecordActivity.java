/*
 * Hosts a three-tab pager of visit-record lists with a search box, a top-right action and a filter
 * summary bar. Searches and filter resets are not applied here; they are broadcast as EventBus
 * events for other subscribers. The filter screen posts a VisitRecordFilter back, and filter()
 * uses it to fill the summary labels and switch between the search layout and the summary layout.
 * While a filter is active, swiping between tabs is locked. initView builds the pager and tabs
 * first, then attaches the listeners, then starts observing contacts.
 */
package com.valtatra.appops.views.bd.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.util.ToastUtils;
import app.pager.adapter.StatePagerFragmentAdapter;
import app.databinding2.ActivityTabPagerBinding;
import app.goods.viewmodel.VisitViewModel;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitRecordActivity extends BaseNormalVActivity<VisitViewModel, ActivityTabPagerBinding> {
    /**
     * Kept in a field so onDestroy can detach the same watcher instance that setListeners
     * registered.
     */
    private TextWatcher searchWatcher;

    /**
     * Shared by the page-change callback and the tab title clicks, so the indicator follows both
     * swiping and tapping.
     */
    public FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
    /**
     * Filled by initTabs. Its size fixes the adapter's page count when the adapter is created, so
     * it must be filled before setAdapter runs.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Latest text of the search box, written on every edit and read when the search key is
     * pressed. It starts empty, so a search before any typing posts an empty string.
     */
    public String keyword = "";
    public Observer<List<BdContactBean>> contactObserver;

    @Override
    public VisitViewModel createViewModel() {
        return new ViewModelProvider(this).get(VisitViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_records;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // initViewPager calls initTabs itself, so the tab titles exist before the adapter and the
        // navigator are built.
        initViewPager();
        setListeners();

        observeContacts();
    }

    public final void observeContacts() {
        contactObserver = list -> {
        };

        // Contacts are requested with an empty query. Observing with this activity as the
        // lifecycle owner stops delivery once it is destroyed.
        getViewModel().getBdContacts("").observe(this, contactObserver);
    }

    public final void setListeners() {
        binding.searchInput.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final text is captured; the other two callbacks are left empty.
                keyword = s.toString();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the keyboard's search action. Every branch returns false, so the
                // editor keeps its default handling of the key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        // Only a keyword that is exactly a percent sign or an underscore is
                        // rejected: a toast is shown and nothing is posted. Longer text that
                        // contains them is sent, so "%" is refused but "a%" goes through.
                        if (keyword.equals("%") || keyword.equals("_")) {
                            ToastUtils.show("非法字符");
                            return false;
                        }
                    }
                    hideKeyboard();
                    // The keyword is broadcast rather than applied here, including an empty one
                    // after the box has been cleared.
                    RxEvent.VisitRecordInput input = new RxEvent.VisitRecordInput();
                    input.setInputString(keyword);
                    EventBus.getDefault().post(input);
                }
                return false;
            }
        });

        binding.tabBar.topRight.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VisitDetailsActivity.newIntent(context));
                    }
                }
        );
        //筛选点击
        binding.tabTitleSecond.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the filter screen tagged "VisitRecord" with the current tab index;
                        // that screen later posts the VisitRecordFilter which filter() handles.
                        startActivity(VisitRecordFilterActivity.newIntent(context, "VisitRecord", binding.viewPager.getCurrentItem()));
                    }
                }
        );

        binding.clearIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //空白状态
                        binding.layoutLeft.setVisibility(View.GONE);
                        // The search layout is restored and swiping re-enabled directly here,
                        // because filter() returns early on events marked needRefresh and so will
                        // not reset the views for this one.
                        binding.layoutRight.setVisibility(View.VISIBLE);
                        binding.viewPager.setUserInputEnabled(true);

                        // Posts a cleared filter with no contact, empty dates and the current tab
                        // index as its status, flagged needRefresh so listeners can reload. On tab
                        // 1 the status sent is 1.
                        RxEvent.VisitRecordFilter filter = new RxEvent.VisitRecordFilter();
                        filter.setBdContactBean(null);
                        filter.setStartTime("");
                        filter.setType("VisitRecord");
                        filter.setEndTime("");
                        filter.setPosition(binding.viewPager.getCurrentItem());
                        filter.setStatus(binding.viewPager.getCurrentItem());
                        filter.setNeedRefresh(true);
                        EventBus.getDefault().post(filter);

                    }
                }
        );
    }


    public final void initViewPager() {
        binding.tabBar.tvTitle.setText(R.string.visit_notes);
        binding.tabBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tabBar.topRight.setText("新增打卡");
        binding.tabBar.topRight.setTextColor(getResources().getColor(R.color.fb6800));

        initTabs();
        // Page swipes are forwarded to both the container helper and the indicator, so the
        // highlighted title follows the visible page.
        binding.viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        navigatorHelper.handlePageSelected(position);
                        binding.magicIndicator.onPageSelected(position);

                    }
                }
        );
        binding.viewPager.setNestedScrollingEnabled(false);
        binding.viewPager.setAdapter(
                new StatePagerFragmentAdapter(this, tabTitles.size(),
                        new StatePagerFragmentAdapter.StateFragmentProvider() {
                            @Override
                            public Fragment getFragment(int position) {
                                // Each page gets its tab index and the customer_id extra. That
                                // extra is null when the activity was started through newIntent
                                // rather than newIntentWithCustomer.
                                return VisitRecordFragment.newInstance(position, getIntent().getStringExtra("customer_id"));
                            }
                        }
                )
        );
    }

    public final void initTabs() {
        // Three tabs; their indexes are the page positions handed to the fragments and to the
        // filter screen.
        tabTitles.add("全部");
        tabTitles.add("未读");
        tabTitles.add("我提交的");
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the whole bar width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {

                    @Override
                    public int getCount() {
                        return tabTitles == null ? 0 : tabTitles.size();
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setYOffset(UIUtil.dip2px(context, 3));
                        indicator.setColors(Color.parseColor("#FF6B00"));
                        return indicator;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                        titleView.setText(tabTitles.get(index));
                        titleView.setNormalColor(Color.parseColor("#282c55"));
                        titleView.setSelectedColor(Color.parseColor("#fb6800"));
                        titleView.setTextSize(14);
                        titleView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A tap updates the helper immediately and then moves the
                                        // pager, which fires onPageSelected again with the same
                                        // index.
                                        navigatorHelper.handlePageSelected(index);
                                        binding.viewPager.setCurrentItem(index);
                                    }
                                }
                        );
                        return titleView;
                    }
                }
        );
        binding.magicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected drive the indicator's selection and scrolling.
        navigatorHelper.attachMagicIndicator(binding.magicIndicator);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VisitRecordActivity.class);
    }

    public static Intent newIntentWithCustomer(Context context, String customerId) {
        Intent intent = new Intent(context, VisitRecordActivity.class);
        intent.putExtra("customer_id", customerId);
        return intent;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(RxEvent.VisitRecordFilter filter) {
        if (filter == null) return;
        if ("VisitRecord".equals(filter.getType())) {
            // Events flagged needRefresh, such as the one the clear icon posts, leave the summary
            // untouched.
            if (filter.isNeedRefresh()) {
                return;
            }
            // Each flag records whether one filter dimension is active. When none is, the search
            // layout comes back.
            boolean contactSelector = false;
            boolean startEndTime = false;
            boolean status = false;
            if (filter.getBdContactBean() != null) {
                contactSelector = true;
                binding.tabTitleFirst.setText(filter.getBdContactBean().getName());
            } else {
                contactSelector = false;
                binding.tabTitleFirst.setText("");
            }
            // Dates count as set only through the end time. Equal start and end show a single
            // date; otherwise the label shows the range between them.
            if (!TextUtils.isEmpty(filter.getEndTime())) {
                startEndTime = true;
                if (filter.getStartTime().equals(filter.getEndTime())) {
                    binding.tabTitleFourth.setText(filter.getEndTime());
                } else {
                    binding.tabTitleFourth.setText(filter.getStartTime() + " 至 " + filter.getEndTime());
                }
            } else {
                startEndTime = false;
                binding.tabTitleFourth.setText("");
            }
            // Status 3 gives the read label and status 1 the unread label. Any other value,
            // including 0 from the first spinner entry, means no status filter.
            switch (filter.getStatus()) {
                case 3:
                    //已读
                    status = true;
                    binding.tabTitleThird.setText("已读");
                    break;
                case 1:
                    //未读
                    status = true;
                    binding.tabTitleThird.setText("未读");
                    break;
                default:
                    //全部
                    status = false;
                    binding.tabTitleThird.setText("");
                    break;
            }
            //都没有
            if (!contactSelector && !startEndTime && !status) {
                binding.layoutLeft.setVisibility(View.GONE);
                binding.layoutRight.setVisibility(View.VISIBLE);
                binding.viewPager.setUserInputEnabled(true);
            } else {
                binding.layoutLeft.setVisibility(View.VISIBLE);
                binding.layoutRight.setVisibility(View.GONE);
                //禁止滑动
                binding.viewPager.setUserInputEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in setListeners.
        binding.searchInput.removeTextChangedListener(searchWatcher);
    }
}
