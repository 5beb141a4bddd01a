/*
 * Shows a reports screen with three tabs, each a ReportListFragment hosted in a ViewPager2 and
 * kept in step with a MagicIndicator tab strip. User actions are passed to the fragments through
 * EventBus rather than direct calls. A search submitted from the keyboard posts a VisitRecordInput
 * event. Tapping the avatar posts a VisitRecordFilter that resets the filters. The same filter
 * event type, when it comes back from the filter screen, is rendered here as a summary bar. Setup
 * order matters: initView builds the tabs and pager first, then the listeners, then the contact
 * observer.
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

import app.databinding2.TabPagerBinding;
import app.goods.viewmodel.VisitViewModel;
import app.pager.adapter.StatePagerFragmentAdapter;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.RxEvent;
import com.immotor.appops.R;

import app.util.ToastUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListActivity extends BaseNormalVActivity<VisitViewModel, TabPagerBinding>  {


    /**
     * Both a tab-title click and the pager's page-change callback call handlePageSelected on this
     * helper, so the indicator follows whichever path changed the page.
     */
    public FragmentContainerHelper pagerIndicator = new FragmentContainerHelper();


    /**
     * setupTabs fills this list. Its size later sets the pager's page count, and each index
     * becomes a fragment's tab position and initial status.
     */
    public ArrayList<String>tabTitles=new ArrayList<>();
    public Observer<List<BdContactBean>>contactListObserver;
    /**
     * Updated on every edit by the watcher and read only when the keyboard's search action fires.
     * It starts empty, so a search before typing posts "".
     */
    public String searchKeyword = "";
    /**
     * Held in a field so onDestroy can remove exactly the instance that was added.
     */
    private TextWatcher searchWatcher;

    /**
     * Observes the contact list returned for an empty query, with this activity as lifecycle
     * owner. The callback body is empty, so emitted lists change nothing on this screen.
     */
    public final void bindContactObserver() {
        contactListObserver = list -> {

        };
        getViewModel().getBdContacts("").observe(this, contactListObserver);

    }

    public final void setupListeners() {
        // The assignment inside the call stores the watcher for later removal in onDestroy.
        binding.searchEdit.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword=s.toString();
            }
        });
        // Only IME_ACTION_SEARCH is acted on. Every path returns false, so the editor's default
        // handling of the action still runs.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 输入框不能只是 % 或 _
                    if ((!TextUtils.isEmpty(searchKeyword) && (searchKeyword.equals("%") || searchKeyword.equals("_")))) {
                        // The check is an exact match: "a%" is posted unchanged, and an empty
                        // keyword skips the toast and is posted as "".
                        ToastUtils.show("\u975e\u6cd5\u5b57\u7b26");
                        return false;
                    }
                    hideKeyboard();
                    // The keyword goes out as an EventBus event, so every subscribed
                    // ReportListFragment receives it, not only the tab that is visible.
                    RxEvent.VisitRecordInput input=new RxEvent.VisitRecordInput();
                    input.setInputString(searchKeyword);
                    EventBus.getDefault().post(input);
                }
                return false;
            }
        });
        binding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The current page index is passed along and returns as the VisitRecordFilter
                // position, which decides which fragment applies the chosen filter.
                startActivity(VisitRecordFilterActivity.newIntent(context,"recordList",binding.viewPager.getCurrentItem()));
            }
        });
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Hides the summary bar and re-enables swiping, the same state filter() sets when
                // no filter is shown.
                binding.layoutA.setVisibility(View.GONE);
                binding.layoutB.setVisibility(View.VISIBLE);
                binding.viewPager.setUserInputEnabled(true);

                // Reset message: no contact, empty times, and a status equal to the current page
                // index, which matches the initial status each fragment got from newInstance.
                // needRefresh is true, so filter() here ignores it and only the matching fragment
                // reloads.
                RxEvent.VisitRecordFilter message=new RxEvent.VisitRecordFilter();
                message.setBdContactBean(null);
                message.setStartTime("");
                message.setEndTime("");
                message.setType("recordList");
                message.setPosition(binding.viewPager.getCurrentItem());
                message.setStatus(binding.viewPager.getCurrentItem());
                message.setNeedRefresh(true);


              EventBus.getDefault().post(message);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the rule list; RuleManagerActivity.createIntent adds no extras.
                startActivity(RuleManagerActivity.createIntent(context));

            }
        });
    }


/**
 * Adds three titles on every call, so it must run once, and before the pager adapter reads
 * tabTitles.size(). Adjust mode spreads the titles across the strip's width.
 */
public final void setupTabs() {
    tabTitles.add("\u5168\u90e8");
    tabTitles.add("\u672a\u8bfb");
    tabTitles.add("\u6211\u63d0\u4ea4\u7684");
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Guards against a null list; in the shown code the list is created at field
            // initialisation and never nulled.
            return tabTitles == null ? 0 : tabTitles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // Places the underline 3dp, converted to pixels for this context, from the bottom of
            // the strip.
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
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The helper is updated before the pager moves. The pager's callback then
                    // calls handlePageSelected again with the same index.
                    pagerIndicator.handlePageSelected(index);
                    binding.viewPager.setCurrentItem(index);
                }
            });
            return titleView;
        }
    });
    binding.magicIndicator.setNavigator(commonNavigator);
    pagerIndicator.attachMagicIndicator(binding.magicIndicator);
}

    public final void setupPager() {
        binding.titleBar.tvTitle.setText("\u6c47\u62a5");
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Must come before setAdapter, which sizes the adapter from tabTitles; otherwise the count
        // would be 0.
        setupTabs();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pagerIndicator.handlePageSelected(position);
                // The strip itself is also notified so its titles and indicator switch to the new
                // page.
                binding.magicIndicator.onPageSelected(position);

            }
        });
        binding.viewPager.setNestedScrollingEnabled(false);
        // With the three titles added above, the adapter reports three pages.
        binding.viewPager.setAdapter(new StatePagerFragmentAdapter(this, tabTitles.size(), new StatePagerFragmentAdapter.StateFragmentProvider() {
            @Override
            public Fragment getFragment(int position) {
                // Position 0, 1 or 2 becomes both the fragment's fixed tab position and its
                // starting report status.
                return ReportListFragment.newInstance(position);
            }
        }));
    }


    @Override
    public VisitViewModel createViewModel() {
        return new ViewModelProvider(this).get(VisitViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setupPager();
        setupListeners();
        bindContactObserver();
    }



    /**
     * Called on the main thread for every VisitRecordFilter posted while the activity is
     * registered, including the ones it posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filter(RxEvent.VisitRecordFilter message) {
        // Reset messages (needRefresh true) are left to the fragments. This handler only renders
        // the summary for filter results.
        if (message == null || message.isNeedRefresh()) return;
        // 是否显示筛选项
        boolean isFilterDisplay = false;
        // A contact name is shown only for messages typed "recordList", the type this screen sends
        // to the filter screen.
        if (message.getBdContactBean() != null && "recordList".equals(message.getType())) {
            // 有联系人，显示出来
            binding.tvTab1.setText(message.getBdContactBean().getName());
            isFilterDisplay = true;
        } else {
            binding.tvTab1.setText("");
        }

        // Only the end time decides whether a time span is shown. If start and end are the same
        // string, one date is shown; otherwise start and end are joined by a separator string.
        if (!TextUtils.isEmpty(message.getEndTime())) {
            if (message.getStartTime().equals(message.getEndTime())) {
                // 开始时间等于结束时间，只显示一个时间
                binding.tvTab4.setText(message.getEndTime());
            } else {
                // 设置所选时间段
                binding.tvTab4.setText(message.getStartTime()
                        + " \u81f3 "
                        + message.getEndTime());
            }
            isFilterDisplay = true;
        } else {
            binding.tvTab4.setText("");
        }

        // Only statuses 1 and 3 get a label and count as an active filter; any other value, such
        // as 0 or 2, clears the label.
        switch (message.getStatus()) {
            case 1:
                isFilterDisplay = true;
                binding.tvTab3.setText("\u672a\u8bfb");
                break;
            case 3:
                binding.tvTab3.setText("\u5df2\u8bfb");
                isFilterDisplay = true;
                break;
            default:
                binding.tvTab3.setText("");
                break;
        }
        // Example: no contact, empty end time and status 2 leave the flag false, so layoutB is
        // shown and swiping is on. Any active filter shows layoutA and turns swiping off.
        if (!isFilterDisplay) {
            binding.layoutA.setVisibility(View.GONE);
            binding.layoutB.setVisibility(View.VISIBLE);
            binding.viewPager.setUserInputEnabled(true);
        } else {
            binding.layoutA.setVisibility(View.VISIBLE);
            binding.layoutB.setVisibility(View.GONE);
            binding.viewPager.setUserInputEnabled(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same watcher instance stored in setupListeners.
        binding.searchEdit.removeTextChangedListener(searchWatcher);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ReportListActivity.class);
    }
}
