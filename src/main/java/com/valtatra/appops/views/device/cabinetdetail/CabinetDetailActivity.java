/*
 * Shows the detail screen for one cabinet, identified by the sn, pid and forbid values carried in
 * the launching Intent. A four-page ViewPager holds the base info, cabin, search and operation
 * fragments, and a four-column toolbar grid switches between them. A LiveData list of deputy
 * cabinets fills a tab indicator; tapping a tab pushes the chosen cabinet into each page fragment
 * that already exists. Device status events update the status texts, and the top-right text
 * toggles the dashboard panel and the divider shown beneath it.
 */
package com.valtatra.appops.views.device.cabinetdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.util.DimenUtils;
import app.pager.adapter.PagerFragmentAdapter;
import app.databinding2.MagicIndicatorPagerBinding;
import app.cabinet.deputy.DeputyCabinetViewModel;
import app.ui.contact.popup.date.DateUtils;
import app.ops.core.util.SpanUtil;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseAppCompatFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CabinetDetailToolbarBean;
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment;
import com.valtatra.appops.views.device.cabinetdetail.cabin.CabinFragment;
import com.valtatra.appops.views.device.cabinetdetail.operation.OperationFragment;
import com.valtatra.appops.views.device.cabinetdetail.search.SearchFragment;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 设备详情
 */
public class CabinetDetailActivity extends BaseNormalVActivity<DeputyCabinetViewModel, MagicIndicatorPagerBinding> {
    /**
     * Extra keys shared by newIntent, which writes them, and initView, which reads them back.
     */
    private final static String DATA_SN = "sn";
    private final static String DATA_PID = "pid";
    private final static String DATA_FORBID = "forbid";

    /**
     * Set from the Intent extras in initView, before any page fragment is created; each fragment
     * is built from the values present at that time.
     */
    public String sn;
    public String pid;
    /**
     * Defaults to 0 when the extra is absent; the values 4 and 5 open the screen on the cabin page
     * instead of base info.
     */
    public int forbid;

    /**
     * Stays null until the first list with more than one entry arrives; the indicator's getCount
     * treats null as zero tabs.
     */
    public List<DeputyCabinetBean> deputyCabinets;
    public DeputyCabinetBean selectedDeputyCabinet;

    public Observer<List<DeputyCabinetBean>> deputyCabinetsObserver;
    public SingleDataBindingNoPUseAdapter adapter;

    public CabinetBaseInfoFragment baseInfoFragment;
    public CabinFragment cabinFragment;
    public OperationFragment operationFragment;
    public SearchFragment searchFragment;
    /**
     * Used both as the adapter's page count and as the ViewPager's offscreen limit, so all four
     * pages are kept alive once created.
     */
    public int offscreenPageLimit = 4;
    public PagerFragmentAdapter.FragmentProvider fragmentProvider = this::createFragment;

    public static Intent newIntent(Context context, String sn, String pid) {
        // Uses forbid 0, which gives the default layout with the base info page selected first.
        return newIntent(context, sn, pid, 0);
    }

    public static Intent newIntent(Context context, String sn, String pid, int forbid) {
        Intent intent = new Intent(context, CabinetDetailActivity.class);
        intent.putExtra(DATA_SN, sn);
        intent.putExtra(DATA_PID, pid);
        intent.putExtra(DATA_FORBID, forbid);
        return intent;
    }

    /**
     * Adapts createPage to the FragmentProvider callback that the pager adapter calls for each
     * position.
     */
    private Fragment createFragment(int position) {
        return createPage(position);
    }

    public final void selectPage(int page) {
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(page, false);
    }

    public final BaseAppCompatFragment createPage(int page) {
        // Page order must match the toolbar items built in initToolbar, because a toolbar position
        // is passed directly as the page index; any unknown index falls back to base info.
        switch (page) {
            case 1:
                return createCabinPage();
            case 2:
                return createSearchPage();
            case 3:
                return createOperationPage();
            case 0:
            default:
                return createBaseInfoPage();
        }

    }

    public final BaseAppCompatFragment createBaseInfoPage() {
        // Each page is built lazily and cached, so repeated calls from the pager return the same
        // instance, and the tab click handler can test the field for null to see whether the page
        // exists yet.
        if (baseInfoFragment == null) {
            this.baseInfoFragment = CabinetBaseInfoFragment.newInstance(sn);
        }
        return baseInfoFragment;
    }

    public final BaseAppCompatFragment createCabinPage() {
        if (cabinFragment == null) {
            this.cabinFragment = CabinFragment.newInstance(pid, sn, forbid);
        }
        return cabinFragment;
    }

    public final BaseAppCompatFragment createOperationPage() {
        if (operationFragment == null) {
            this.operationFragment = OperationFragment.newInstance(pid);
        }
        return operationFragment;
    }

    public final BaseAppCompatFragment createSearchPage() {
        if (searchFragment == null) {
            this.searchFragment = SearchFragment.newInstance(pid, sn);
        }
        return searchFragment;
    }

    public final void initMagicIndicator() {
        binding.indicator.setBackgroundResource(R.drawable.bg_f6f6fa_r22);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per deputy cabinet, counted from the list built by the observer.
                return deputyCabinets == null ? 0 : deputyCabinets.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float indicatorHeight = context.getResources().getDimension(R.dimen.dp_28);
                float kv = UIUtil.dip2px(context, 2.0);
                // The line fills the 28dp strip minus 2dp at the top and bottom; for example, if
                // dp_28 resolves to 56px and 2dp to 4px, the line is 48px tall with a 24px radius
                // (a pill shape), offset 4px on both axes.
                indicatorHeight = indicatorHeight - 2 * kv;
                indicator.setLineHeight(indicatorHeight);
                indicator.setRoundRadius(indicatorHeight / 2);
                indicator.setYOffset(kv);
                indicator.setXOffset(kv);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // The first entry is labelled with the main-cabinet format and the others with the
                // deputy format; both insert the entry's node id.
                clipPagerTitleView.setText(index == 0 ? String.format(getString(R.string.cabinet_detail_main_cabinet), deputyCabinets.get(index).getNodeId())
                        : String.format(getString(R.string.cabinet_detail_deputy_cabinet), deputyCabinets.get(index).getNodeId()));
                clipPagerTitleView.setTextColor(Color.parseColor("#9d9fb5"));
                clipPagerTitleView.setClipColor(Color.parseColor("#282c55"));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(CabinetDetailActivity.this.context, 13.0));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler captures index, so it reads the list at click time; each
                        // fragment is updated only if the pager has already created it.
                        selectedDeputyCabinet = deputyCabinets.get(index);
                        if (operationFragment != null) {
                            // 重新初始化
                            operationFragment.setPidAndMode(pid, selectedDeputyCabinet.getNodeId());
                        }
                        if (searchFragment != null) {
                            // 重新初始化
                            searchFragment.setIds(pid, sn);
                        }

                        if (cabinFragment != null) {
                            cabinFragment.refreshCabin(pid, sn, selectedDeputyCabinet.getNodeId());
                        }

                        if (baseInfoFragment != null) {
                            // The base info page gets the selected cabinet's own pid and sn, while
                            // the other pages receive the activity's pid and sn.
                            baseInfoFragment.applyEditState(selectedDeputyCabinet.getPid(), selectedDeputyCabinet.getSn(), selectedDeputyCabinet.getNodeId());
                        }

                        // The indicator is not bound to the ViewPager (its tabs are cabinets, not
                        // pages), so selection and position are driven here by hand; a scroll
                        // offset of 0 puts the line right under the tapped tab.
                        binding.indicator.onPageSelected(index);
                        binding.indicator.onPageScrolled(index, 0.0F, 0);
                    }
                });
                return clipPagerTitleView;
            }
        });
        binding.indicator.setNavigator(navigator);
    }

    /**
     * 绑定点击事件侦听器
     */
    public final void bindClickListeners() {
        // 设置点击事件
        binding.headerBinding.topRight.setOnClickListener(this);
        // Both views route to onClick; only ids handled there change the layout.
        binding.secondText.setOnClickListener(this);
    }

    /**
     * 初始化视图支持的Pager
     */
    public final void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(fragmentManager, fragmentProvider);
        // Because the count is fixed at four, all four pages exist regardless of how many deputy
        // cabinets there are.
        pagerAdapter.setCount(offscreenPageLimit);
        binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        binding.viewPager.setAdapter(pagerAdapter);

        // 禁止滑动
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setScrollContainer(false);

        // Matches the cabin item that initToolbar marks as selected for these forbid values, so
        // the pager and the toolbar agree on startup.
        if (forbid == 4 || forbid == 5) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * 观察副柜数据.
     */
    public final void observeDeputyCabinets() {
        deputyCabinetsObserver = new Observer<List<DeputyCabinetBean>>() {
            @Override
            public void onChanged(List<DeputyCabinetBean> deputyCabinetBeans) {
                // A list with zero or one entry leaves the indicator hidden, so a lone cabinet
                // gets no tab strip.
                if (deputyCabinetBeans != null && deputyCabinetBeans.size() > 1) {
                    if (deputyCabinets == null) {
                        deputyCabinets = new ArrayList<>();
                    }
                    // New entries are appended to the existing list, and the navigator is rebuilt
                    // from the whole list on each emission.
                    deputyCabinets.addAll(deputyCabinetBeans);
                    initMagicIndicator();

                    binding.indicator.setVisibility(View.VISIBLE);
                }
            }
        };
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        getViewModel().loadDeputyCabinets(pid)
                .observe(this, deputyCabinetsObserver);
    }

    public final void initToolbar() {
        // 初始化右侧切换文本
        binding.headerBinding.topRight.setVisibility(View.VISIBLE);
        // Right padding of 20dp, with the arrow icon 3dp from the text, placed to the right.
        binding.headerBinding.topRight.setPadding(0, 0, DimenUtils.dp2px(this, 20.0F), 0);
        binding.headerBinding.topRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_cabinet_detail_close, 0);
        binding.headerBinding.topRight.setCompoundDrawablePadding(UIUtil.dip2px(context, 3.0));
        // Starts in the expanded state: the collapse word is highlighted in the orange colour and
        // paired with the close icon, matching the onClick branch that shows the panel.
        SpannableString spannableString = SpanUtil.highlight(getResources().getColor(R.color.fb6800),
                "设备看板  收起", "收起");
        binding.headerBinding.topRight.setText(spannableString);

        List<CabinetDetailToolbarBean> toolbarItems = new ArrayList<>();
        // Exactly one item starts selected, and it mirrors the page initViewPager opens: cabin for
        // forbid 4 or 5, base info otherwise.
        if (forbid == 4 || forbid == 5) {
            toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_base_info), false));
            toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_cabin), true));
        } else {
            toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_base_info), true));
            toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_cabin), false));
        }
        toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_search), false));
        toolbarItems.add(new CabinetDetailToolbarBean(getString(R.string.cabinet_detail_operation), false));
        // Four columns lay the four items out in a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new SingleDataBindingNoPUseAdapter<CabinetDetailToolbarBean>(R.layout.item_cabinet_detail_top_toolbar) {
            @Override
            public void convertBinding(BaseViewHolder helper, CabinetDetailToolbarBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                // 149: 条目序号的绑定变量
                binding.setVariable(149, CabinetDetailActivity.this.adapter.getData().indexOf(item));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Iterates over the local toolbarItems list, the same objects handed to the
                // adapter, so exactly the tapped item ends up selected; for example, tapping
                // position 2 selects search and shows page 2.
                for (int i = 0; i < toolbarItems.size(); i++) {
                    CabinetDetailToolbarBean item = toolbarItems.get(i);

                    if (i == position) {
                        item.setSelect(true);
                        selectPage(i);
                    } else {
                        item.setSelect(false);
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Data is added after the adapter is attached to the RecyclerView.
        adapter.addData(toolbarItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cabinet_detail;
    }

    @Override
    public int getTitleResId() {
        return R.string.cabinet_detail_title;
    }

    @Override
    public DeputyCabinetViewModel createViewModel() {
        return new ViewModelProvider(this).get(DeputyCabinetViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceStatusData(RxEvent.DeviceStatusData deviceStatusData) {
        // Online 0 means lost contact, and the text gets the remaining time formatted from
        // getLostTime in brackets; otherwise full 1 shows the full-cabin state and any other value
        // shows normal.
        if (deviceStatusData.getOnline() == 0) {
            binding.thirdText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_loss_of_communication, 0, 0, 0);
            String lost = getString(R.string.cabinet_detail_loss_of_communication);
            String remainingTime = DateUtils.formatRemaining(deviceStatusData.getLostTime());
            binding.thirdText.setText(lost + "(" + remainingTime + ")");
        } else {
            // 正常  满仓
            if (deviceStatusData.getFull() == 1) {
                // 满仓
                binding.thirdText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_full_cabin, 0, 0, 0);
                binding.thirdText.setText(R.string.cabinet_detail_full_cabin);
            } else {
                // 正常
                binding.thirdText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_normal, 0, 0, 0);
                binding.thirdText.setText(R.string.monitor_battery_info_normal_dev);
            }
        }

        // Runs for every event whatever its status branch.
        binding.firstText.setText(deviceStatusData.getUsersAmount());
    }

    public void toggleOverlay() {
        // The divider is always set opposite to the panel: hidden while rootLayout is visible and
        // shown while it is gone.
        binding.dividerView.setVisibility(binding.rootLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class setup runs first; binding is used right after.
        super.initView(savedInstanceState);

        // Extras must be read before the init calls below, because the pager, the toolbar and the
        // deputy cabinet query all use sn, pid and forbid.
        Intent intent = getIntent();
        this.sn = intent.getStringExtra(DATA_SN);
        this.pid = intent.getStringExtra(DATA_PID);
        this.forbid = intent.getIntExtra(DATA_FORBID, 0);

        // Lets LiveData-backed bindings in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        // 初始化ViewPager视图
        initViewPager();
        // 初始化顶部工具栏
        initToolbar();
        // 观察次级设备
        observeDeputyCabinets();
        // 初始化事件监听器
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Handled ids break out to toggleOverlay; any other id returns early and leaves the
        // divider unchanged.
        switch (v.getId()) {
            case R.id.tvContract:
                // Collapses the panel and swaps in the open icon without changing the label text.
                binding.rootLayout.setVisibility(View.GONE);
                binding.headerBinding.topRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_cabinet_detail_open, 0);
                break;

            case R.id.topRight:
                // The current visibility of rootLayout is the toggle state; no separate flag is
                // kept.
                boolean isShown = (binding.rootLayout.getVisibility() == View.VISIBLE);
                if (!isShown) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    SpannableString spannableString = SpanUtil.highlight(getResources().getColor(R.color.fb6800),
                            "设备看板  收起", "收起");
                    binding.headerBinding.topRight.setText(spannableString);

                    binding.headerBinding.topRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_cabinet_detail_close, 0);
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                    // The collapsed label highlights the expand word in the grey colour, in
                    // contrast to the orange used when the panel is open.
                    SpannableString spannableString = SpanUtil.highlight(getResources().getColor(R.color.bg_9d9fb5),
                            "设备看板  展开", "展开");
                    binding.headerBinding.topRight.setText(spannableString);
                    binding.headerBinding.topRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_cabinet_detail_open, 0);
                }
                break;

            default:
                return;
        }

        // Runs after rootLayout's new visibility is set, so the divider takes the opposite state.
        toggleOverlay();
    }
}
