/*
 * Shows a two-tab screen, map at index 0 and board at index 1, in a ViewPager2 with a tab
 * indicator drawn by a CommonNavigator. The pager and the indicator are kept in step by selecting
 * the same index on both the FragmentContainerHelper and the pager. Swiping is off, so the page
 * changes only through a tab click or the "type" argument read when the view is built. Refresh
 * clicks spin an icon and post a RefreshMap event on EventBus. FilterContact events received from
 * EventBus rewrite the title text.
 */
package com.valtatra.appops.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.BaseViewModel;
import app.pager.adapter.StatePagerFragmentAdapter;
import app.databinding2.ViewPagerIndicatorBinding;
import app.pager.transform.ScalePageTransformer;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.ui.home.FilterContactActivity;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragment extends BaseNormalVFragment<BaseViewModel, ViewPagerIndicatorBinding> {
    /**
     * Built in initNavigator, which needs titles to be filled first.
     */
    public CommonNavigator navigator;
    /**
     * Loaded on the first refresh click and reused for every later one.
     */
    public Animation refreshAnimation;
    /**
     * Tracks the selected tab for the indicator; every page change goes through handlePageSelected
     * here.
     */
    public FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
    public StatePagerFragmentAdapter pagerAdapter;
    public MapFragment mapFragment;
    public BoardFragment boardFragment;
    /**
     * List order sets the page indices (0 map, 1 board), and its size sets both the tab count and
     * the pager count.
     */
    public List<String> titles = new ArrayList<>();

    /**
     * Page factory handed to the pager adapter. Position 0 keeps its fragment in mapFragment, so
     * onPageSelected can later reach the same instance.
     */
    private Fragment createPage(int position) {
        if (position == 0) {
            if (mapFragment == null) {
                mapFragment = MapFragment.newInstance();
            }
            return mapFragment;
        } else {
            // Only the map page is cached; the board page is created whenever the field is empty
            return boardFragment == null ? BoardFragment.companion.newInstance() : boardFragment;
        }
    }

    /**
     * The type stored here becomes the starting page index in initViews, e.g. newInstance(1) opens
     * on the board tab.
     */
    public static MonitorFragment newInstance(int type) {
        MonitorFragment fragment = new MonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the host activity, not to this fragment, so the fragment must be attached when
        // this runs.
        return new ViewModelProvider(getActivity()).get(BaseViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in to the base class's EventBus handling, which filterContactBean needs in order to
        // receive events.
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {

            case R.id.ivRefresh:
            case R.id.tv_refresh:
                if (refreshAnimation == null) {
                    refreshAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotate);
                }

                // Only animates; the map reload is left to whatever subscribes to RefreshMap.
                binding.icon.startAnimation(refreshAnimation);
                EventBus.getDefault().post(new RxEvent.RefreshMap());
                break;
            case R.id.tv_filter:
                // 跳转联系人列表页面，筛选
                startActivity(FilterContactActivity.createIntent(activity, FilterContactActivity.TYPE_CACHED));
                break;
        }
    }


    /**
     * Each tab title and the underline are created on demand by the adapter. The navigator is then
     * attached to both the view and the helper so that selection changes redraw it.
     */
    public final void initNavigator() {
        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Offset, radius and height are given in dp and converted to pixels for the
                // current display.
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(Color.parseColor("#FF6B00"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePageTransformer titleView = new ScalePageTransformer(context);
                titleView.setText(titles.get(index));
                // 设置titleView 的 Color
                titleView.setNormalColor(Color.parseColor("#9D9FB5"));
                titleView.setSelectedColor(Color.parseColor("#16193C"));
                titleView.setTextSize(16);
                titleView.setTypeface(null, Typeface.BOLD);
                // Tab clicks are the only user-driven way to change pages, because swiping is
                // disabled in initViews.
                titleView.setOnClickListener(v -> onTabItemClick(index, v));
                return titleView;
            }

            private void onTabItemClick(int index, View v) {
                indicatorHelper.handlePageSelected(index);
                // Setting the current item also fires onPageSelected, which selects the same index
                // on the helper again.
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.indicator.setNavigator(navigator);
        indicatorHelper.attachMagicIndicator(binding.indicator);
    }

    public final void initViews() {
        titles.add(getString(R.string.str_map));
        titles.add(getString(R.string.str_board));
        // Page count is fixed at titles.size(), which is 2, and pages are built lazily by
        // createPage.
        pagerAdapter = new StatePagerFragmentAdapter(this, titles.size(), this::createPage);
        initNavigator();
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both pages alive, so the map page keeps its state
        // while the board is shown.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Switching to the board hides the map's detail UI. mapFragment is still null if
                // the map page was never created.
                if (position == 1 && mapFragment != null) {
                    mapFragment.postBatteryDetailVisibility(false);
                    mapFragment.hideDetailSheet();
                }
                indicatorHelper.handlePageSelected(position);
                binding.indicator.onPageSelected(position);
            }
        });
        binding.subtitleText.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // Arguments must have been set, as newInstance does. A missing "type" key falls back to
        // page 0 (the map).
        int type = getArguments().getInt("type", 0);
        indicatorHelper.handlePageSelected(type);
        binding.viewPager.setCurrentItem(type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterContactBean(RxEvent.FilterContact filterContact) {
        if (filterContact.getFrom() == 1) {
            binding.titleText.setText(TextUtils.isEmpty(filterContact.getContact()) ? getString(R.string.str_filter) : getString(R.string.str_has_filter));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_main;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Runs after super.initView so that the binding fields used in initViews are available.
        initViews();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }
}
