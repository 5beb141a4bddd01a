/*
 * Drives a dashboard screen with two switchable boards: a statistics board filtered by date range
 * and by department or BD user, and a goods board filtered by city or BD user. The filter state
 * lives in startDate, endDate, deptId, userId and cityCode. Each picker, popup or EventBus event
 * that changes them calls loadCensus or loadGoodsData. Those ask the activity-scoped view model
 * for a LiveData and route its result through a stored observer into showCensus or bindGoodsData.
 * A background thread and a main-looper Handler refresh the clock text once a second until the
 * view is destroyed.
 */
package com.valtatra.appops.views.bd.center;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.common.base.mvvm.BaseNormalVFragment;
import com.valtatra.appops.beans.BdCenterDataCensus;
import com.valtatra.appops.beans.BdCenterGoodsData;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.ContentLayoutBinding;
import app.goods.viewmodel.BdCenterViewModel;
import app.filter.popup.DatePopup;
import app.filter.popup.CityPicker;
import app.filter.popup.GoodsCityPicker;
import app.ui.contact.popup.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BD 中心
 */
public class BdCenterFragment extends BaseNormalVFragment<BdCenterViewModel, ContentLayoutBinding> implements View.OnClickListener {

    /**
     * Both dates are yyyy-MM-dd request strings. They start as yesterday and are replaced together
     * by the date popup.
     */
    public String startDate;
    public String endDate;
    /**
     * Null means no department filter. The city picker sets it, and choosing the 全部 entry or a BD
     * clears it.
     */
    public String deptId; //部门id
    /**
     * Only the selectBd event sets this; picking a department clears it so the two filters never
     * combine.
     */
    public String userId;
    /**
     * Goods board city filter; loadGoodsData leaves it out of the request when null or empty.
     */
    public String cityCode;
    public List<BdCityListBean> cityBeans = new ArrayList<>(); //部门列表
    /**
     * Holds only the synthetic 全部 entry built in onCityListLoaded; CityPicker receives it together
     * with allCityBeans.
     */
    public List<BdCityListBean> cityFilterOptions = new ArrayList<>();
    /**
     * A separate copy of the loaded department list, so clearing it on reload never touches the
     * list the view model delivered.
     */
    public List<BdCityListBean> allCityBeans = new ArrayList<>();
    public List<GoodsCityBean> goodsCityBeans = new ArrayList<>();
    public List<GoodsCityBean> goodsCityOptions = new ArrayList<>();
    /**
     * Written by initClock on each view creation and read by ClockThread on every tick.
     */
    public static Handler clockHandler;
    private ClockThread clockThread;
    /**
     * Created once in initObservers and reused for every new LiveData request, so each result
     * lands in the same handler method.
     */
    public Observer<List<BdCityListBean>> cityListObserver;
    public Observer<List<GoodsCityBean>> goodsCityObserver;
    public Observer<BdCenterGoodsData> goodsDataObserver;
    public Observer<BdCenterDataCensus> censusObserver;

    public static BdCenterFragment newInstance() {
        BdCenterFragment fragment = new BdCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BdCenterViewModel createViewModel() {
        // Scoped to the host activity, so the view model instance outlives this fragment's view.
        return new ViewModelProvider(getActivity()).get(BdCenterViewModel.class);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        bindClickListeners();
        // Must run before observeViewModel and the first loads, because the observer fields are
        // null until it assigns them.
        initObservers();
        observeViewModel();
        //默认显示前一天
        Calendar calendar = Calendar.getInstance();
        // The default range is a single day, yesterday, used as both start and end.
        calendar.add(Calendar.DATE, -1);
        //时间的格式，
        String am = DateUtils.formatDate(calendar.getTime(), "yyyy年MM月dd日");
        binding.tvSelectCalendar.setText(am);
        String dateStr = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        startDate = dateStr;
        endDate = dateStr;
        initClock();
        setStatLabels();
        // Fills the goods board with an empty bean's values so it shows numbers before the server
        // answers.
        bindGoodsData(new BdCenterGoodsData());
    }

    public final void bindClickListeners() {
        binding.tvAddress.setOnClickListener(this);
        binding.tvSelectCalendar.setOnClickListener(this);
        binding.tvNewCustomer.setOnClickListener(this);
        binding.tvBusinessBoard.setOnClickListener(this);
        binding.rlNewClockIn.setOnClickListener(this);
        binding.rlNewClockIn.setOnClickListener(this);
        binding.tvVisitNotes.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvGoods.setOnClickListener(this);
        // The first small card (新增用户) opens the user list with 0 and the second (退出用户) with 1.
        binding.dataViewSmallFirst.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UsersActivity.createIntent(getActivity(), 0));
            }
        });
        //退出用户
        binding.dataViewSmallSecond.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UsersActivity.createIntent(getActivity(), 1));
            }
        });
        binding.headShow.titleText.setOnClickListener(this);
    }

    public final void observeViewModel() {
        // These two results start the first census and goods loads from their handlers, so nothing
        // else needs to trigger them.
        getViewModel().getCityList().observe(this, cityListObserver);
        getViewModel().getGoodsCity().observe(this, goodsCityObserver);
    }

    public final void loadGoodsData() {
        Map<String, Object> params = new HashMap<>();
        // Empty values add no key. After the all-cities goods choice sets cityCode to "", the
        // request therefore goes out without a city filter.
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        // Each call observes a fresh LiveData with the shared observer; results go to
        // onGoodsDataLoaded.
        getViewModel().getGoodsBoard(
                params
        ).observe(this, goodsDataObserver);
    }

    public final void initObservers() {
        cityListObserver = this::onCityListLoaded;
        goodsCityObserver = this::onGoodsCitiesLoaded;
        goodsDataObserver = this::onGoodsDataLoaded;
        censusObserver = this::showCensus;
    }

    private void onCityListLoaded(List<BdCityListBean> result) {
        if (result != null) {
            cityBeans = result;
            cityFilterOptions.clear();
            allCityBeans.clear();
            // Synthetic entry with id "-1" whose children are all departments. Picking it in
            // CityPicker maps back to deptId null.
            BdCityListBean selectAll = new BdCityListBean();
            selectAll.setId("-1");
            selectAll.setName("全部");
            selectAll.setDepts(cityBeans);
            cityFilterOptions.add(selectAll);
            // Only a non-empty list shows the address label and starts the first census load,
            // unfiltered by department. An empty list leaves both as they were.
            if (cityBeans != null && cityBeans.size() > 0) {
                BdCityListBean item = cityBeans.get(0);
                binding.tvAddress.setText(selectAll.getName());
                binding.tvAddress.setVisibility(View.VISIBLE);
                deptId = null;
                loadCensus();
                for (int i = 0; i < cityBeans.size(); i++) {
                    allCityBeans.add(cityBeans.get(i));
                }
            }
        }
    }

    private void onGoodsCitiesLoaded(List<GoodsCityBean> result) {
        if (result != null) {
            goodsCityBeans = result;
            goodsCityOptions.clear();
            // The first goods city becomes the default filter: its name goes into the header title
            // and its code drives the first goods load.
            if (goodsCityBeans != null && goodsCityBeans.size() > 0) {
                GoodsCityBean item = goodsCityBeans.get(0);
                binding.headShow.titleText.setText(item.getName());
                binding.headShow.titleText.setVisibility(View.VISIBLE);
                cityCode = goodsCityBeans.get(0).getCityCode();
                loadGoodsData();
                for (int i = 0; i < goodsCityBeans.size(); i++) {
                    goodsCityOptions.add(goodsCityBeans.get(i));
                }
            }
        }
    }

    private void onGoodsDataLoaded(BdCenterGoodsData result) {
        // A null result is ignored, so the board keeps its previous values.
        if (result != null) {
            bindGoodsData(result);
        }
    }

    public final void loadCensus() {
        // Results reach showCensus through censusObserver.
        getViewModel().getCenterData(
                endDate, deptId,
                startDate, userId
        ).observe(this, censusObserver);
    }

    /**
     * 显示加载成功的数据
     */
    private void showCensus(BdCenterDataCensus result) {
        // A null result changes nothing. For each metric, a present entry shows its number and
        // ratio, and a missing one shows "-" and hides the ratio.
        if (result != null) {
            if (result.getValid() != null) {
                binding.dataViewBigFirst.firstText.setText(String.valueOf(result.getValid().getNum()));
                //底部标签
                showRatio(binding.dataViewBigFirst.secondText, result.getValid().getRatio());
            } else {
                resetStatView(binding.dataViewBigFirst.firstText, binding.dataViewBigFirst.secondText);
            }
            if (result.getCustom() != null) {
                binding.dataViewBigSecond.firstText.setText(String.valueOf(result.getCustom().getNum()));
                showRatio(binding.dataViewBigSecond.secondText, result.getCustom().getRatio());
            } else {
                resetStatView(binding.dataViewBigSecond.firstText, binding.dataViewBigSecond.secondText);
            }
            if (result.getAdd() != null) {
                binding.dataViewSmallFirst.titleText.setText(String.valueOf(result.getAdd().getNum()));
                // Only the two clickable small cards make their icon visible here.
                binding.dataViewSmallFirst.iconImage.setVisibility(View.VISIBLE);
                showRatio(binding.dataViewSmallFirst.unitText, result.getAdd().getRatio());
            } else {
                resetStatView(binding.dataViewSmallFirst.titleText, binding.dataViewSmallFirst.unitText);
            }
            if (result.getOut() != null) {
                binding.dataViewSmallSecond.titleText.setText(String.valueOf(result.getOut().getNum()));
                binding.dataViewSmallSecond.iconImage.setVisibility(View.VISIBLE);
                showRatio(binding.dataViewSmallSecond.unitText, result.getOut().getRatio());
            } else {
                resetStatView(binding.dataViewSmallSecond.titleText, binding.dataViewSmallSecond.unitText);
            }
            if (result.getClock() != null) {
                binding.dataViewSmallThird.titleText.setText(String.valueOf(result.getClock().getNum()));
                showRatio(binding.dataViewSmallThird.unitText, result.getClock().getRatio());
            } else {
                resetStatView(binding.dataViewSmallThird.titleText, binding.dataViewSmallThird.unitText);
            }
            if (result.getCooperate() != null) {
                binding.dataViewSmallFourth.titleText.setText(String.valueOf(result.getCooperate().getNum()));
                showRatio(binding.dataViewSmallFourth.unitText, result.getCooperate().getRatio());
            } else {
                resetStatView(binding.dataViewSmallFourth.titleText, binding.dataViewSmallFourth.unitText);
            }
            // Replaces the bare caption set by setStatLabels with the caption followed by the
            // total count.
            binding.tvAllUserNum.setText("累计有效用户数   " + result.getValidNum());
        }


    }

    public final void resetStatView(TextView numView, TextView bottomView) {
        // "-" is the placeholder for a missing metric. INVISIBLE rather than GONE keeps the card
        // layout from shifting.
        numView.setText("-");
        bottomView.setVisibility(View.INVISIBLE);
    }

    /**
     * Fixed captions set once at startup; the numbers beside them are filled in later by
     * showCensus.
     */
    public final void setStatLabels() {
        //新增首次交押金用户
        binding.dataViewBigFirst.thirdText.setText("新增首次交押金用户");
        //客户库
        binding.dataViewBigSecond.thirdText.setText("客户库");
        //新增用户
        binding.dataViewSmallFirst.valueText.setText("新增用户");
        //退出用户
        binding.dataViewSmallSecond.valueText.setText("退出用户");
        //拜访打卡
        binding.dataViewSmallThird.valueText.setText("拜访打卡");
        //新增合作客户
        binding.dataViewSmallFourth.valueText.setText("新增合作客户");
        //累计有效用户数
        binding.tvAllUserNum.setText("累计有效用户数");
    }


    /**
     * 底部显示上升还是下降
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showRatio(TextView view, double num) {
        Drawable drawable;
        // Example: 12.5 shows "12.5%" in red with the up icon, 0 hides the view, and -3.0 shows
        // "-3.0%" in green with the down icon.
        if (num > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(num) + "%");
            //上升显示红色
            view.setTextColor(getResources().getColor(R.color.color_ff5a57));
            drawable = getResources().getDrawable(R.drawable.img_board_percent_up_icon);
        } else if (num == 0) {
            //无变化
            view.setVisibility(View.INVISIBLE);
            // Returns early so no drawable is attached when there is no change.
            return;
        } else {
            view.setText(String.valueOf(num) + "%");
            view.setTextColor(getResources().getColor(R.color.color_24b66f));
            drawable = getResources().getDrawable(R.drawable.img_board_percent_down_icon);
        }
        // Places the arrow icon on the right of the text at its own size.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 显示物资信息
     */
    public final void bindGoodsData(BdCenterGoodsData result) {
        // Header section: BD-side totals, with white figures.
        binding.headShow.footerItem.title.setTextColor(getResources().getColor(R.color.white));
        binding.headShow.footerItem.title.setText(String.valueOf(result.getBdTotal()));
        binding.headShow.footerItem.content.setText("BD物资总数");

        //电池总数
        binding.headShow.firstItem.titleText.setTextColor(getResources().getColor(R.color.white));
        binding.headShow.firstItem.titleText.setText(String.valueOf(result.getBdBatteryNum()));
        binding.headShow.firstItem.valueText.setText("电池总数");

        //电柜总数
        binding.headShow.secondItem.titleText.setTextColor(getResources().getColor(R.color.white));
        binding.headShow.secondItem.titleText.setText(String.valueOf(result.getBdCabinetNum()));
        binding.headShow.secondItem.valueText.setText("电柜总数");

        //中控总数
        binding.headShow.thirdItem.titleText.setTextColor(getResources().getColor(R.color.white));
        binding.headShow.thirdItem.titleText.setText(String.valueOf(result.getBdCtlNum()));
        binding.headShow.thirdItem.valueText.setText("中控总数");

        //通讯模块总数
        binding.headShow.fourthItem.titleText.setTextColor(getResources().getColor(R.color.white));
        binding.headShow.fourthItem.titleText.setText(String.valueOf(result.getBdComNum()));
        binding.headShow.fourthItem.valueText.setText("通讯模块总数");


        // Lower section: customer-side totals, using the same four categories as the header.
        binding.boardShow.headerBar.title.setText(String.valueOf(result.getAgentTotal()));
        binding.boardShow.headerBar.content.setText("客户物资总数");
        //电池
        binding.boardShow.cardA.titleText.setText(String.valueOf(result.getAgentBatteryNum()));
        binding.boardShow.cardA.valueText.setText("电池总数");

        //电柜总数
        binding.boardShow.cardB.titleText.setText(String.valueOf(result.getAgentCabinetNum()));
        binding.boardShow.cardB.valueText.setText("电柜总数");

        //中控总数
        binding.boardShow.cardC.titleText.setText(String.valueOf(result.getAgentCtlNum()));
        binding.boardShow.cardC.valueText.setText("中控总数");

        //通讯模块总数
        binding.boardShow.cardD.titleText.setText(String.valueOf(result.getAgentComNum()));
        binding.boardShow.cardD.valueText.setText("通讯模块总数");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bd_center;
    }

    @Override
    public void onClick(View view) {
        // Dispatch on the clicked view's id. The address, board and goods-address entries open the
        // shared popup with a type string that decides its labels and actions.
        switch (view.getId()) {
            //选择地址
            case R.id.tvAddress:
                //BD 或者城市选择
                showPopupMenu(view, "address");
                break;
            case R.id.rlNewClockIn:
                startActivity(VisitDetailsActivity.newIntent(getActivity()));
                break;
            case R.id.tvBusinessBoard:
            case R.id.tvGoodsBoard:
                showPopupMenu(view, "change");
                break;
            case R.id.tv_new_customer:
                //显示新增客户
                startActivity(NewCustomerActivity.createIntent(getActivity()));
                break;
            case R.id.tv_visit_notes:
                //拜访记录
                startActivity(VisitRecordActivity.newIntent(activity));
                break;
            case R.id.tvReport:
                //跳转到BD 的上报数据
                startActivity(ReportListActivity.createIntent(activity));
                break;
            case R.id.tvGoods:
                //进入到物资中心
                startActivity(GoodsActivity.createIntent(getActivity(), cityCode));
                break;
            case R.id.tvGoodsAddress:
                showPopupMenu(view, "city");
                break;
            //选择时间
            case R.id.tvSelectCalendar:
                // The listener stores both dates in request format and builds the display label
                // from the same dates.
                DatePopup datePopup = new DatePopup(activity, new DatePopup.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Date startDate, Date endDate) {
                        if (startDate != null && endDate != null) {
                            BdCenterFragment.this.startDate = DateUtils.formatDate(startDate, "yyyy-MM-dd");
                            String beginTime = DateUtils.formatDate(startDate, "yyyy年MM月dd日");
                            BdCenterFragment.this.endDate = DateUtils.formatDate(endDate, "yyyy-MM-dd");
                            String endTime = DateUtils.formatDate(endDate, "yyyy年MM月dd日");
                            // A single-day range shows one date; otherwise the label reads
                            // begin-end.
                            if (beginTime.equals(endTime)) {
                                binding.tvSelectCalendar.setText(endTime);
                            } else {
                                binding.tvSelectCalendar.setText(beginTime + "-" + endTime);
                            }
                            // Only the census depends on dates, so the goods board is not
                            // reloaded.
                            loadCensus();
                        }

                    }
                });
                datePopup.showAt(view);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread by EventBus, since isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBd(BdContactBean bean) {
        // Only events tagged "bdCenter" are handled. That is the tag this fragment passes to
        // SelectBdActivity.
        if ("bdCenter".equals(bean.getType())) {
            // An event with an empty name is ignored and leaves every filter unchanged.
            if (!TextUtils.isEmpty(bean.getName())) {
                // 设置绑定的BD
                userId = bean.getId();
                // Clearing dept and city leaves the chosen BD as the only filter, and both boards
                // reload with it.
                deptId = null;
                cityCode = null;
                binding.tvAddress.setText(bean.getName());
                binding.headShow.titleText.setText(bean.getName());
                loadCensus();
                loadGoodsData();
            }
        }
    }

    public final void initClock() {
        // Sets the time at once so the label is not blank until the first tick.
        binding.tvTime.setText(DateUtils.formatClock(System.currentTimeMillis()));
        // 时钟
        clockHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String obj = (String) msg.obj;
                binding.tvTime.setText(obj);
            }
        };
        clockThread = new ClockThread();
        clockThread.start();
    }

    @Override
    public void onDestroyView() {
        if (clockThread != null) {
            // Interrupting wakes the sleep with InterruptedException, which ends run.
            clockThread.interrupt();
            clockThread = null;
        }
        if (clockHandler != null) {
            // Drops any queued tick so no message updates the binding after the view is gone.
            clockHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    public class ClockThread extends Thread {
        @Override
        public void run() {
            try {
                // The loop only ends through InterruptedException.
                while (true) {
                    String clock = DateUtils.formatClock(System.currentTimeMillis());
                    // Each message carries the formatted time string as obj under what code 100.
                    clockHandler.sendMessage(clockHandler.obtainMessage(100, clock));
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One two-row popup serves three types. "address" and "city" offer city or BD, and "change"
     * switches between the business and goods boards.
     */
    public final void showPopupMenu(View view, String type) {
        PopupWindow popupWindow;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_select_city_bd, null, false);

        TextView tv_select_city = contentView.findViewById(R.id.tvSelectCity);
        TextView tv_select_bd = contentView.findViewById(R.id.tvSelectBd);
        if ("address".equals(type) || "city".equals(type)) {
            tv_select_city.setText("城市");
            tv_select_bd.setText("BD");
        } else if ("change".equals(type)) {
            //选择业务看板之后，切换到业务看板
            tv_select_city.setText("业务看板");
            tv_select_bd.setText("物资看板");
        }
        // Focusable, so touches outside dismiss it; the touch interceptor returns false and lets
        // all touches pass through normally.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A transparent background, so only the inflated content is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shown below the anchor, offset 50 px right and 16 px down.
        popupWindow.showAsDropDown(view, 50, 16);

        tv_select_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row's action depends on the popup type.
                if ("address".equals(type)) {
                    //显示選擇城市
                    new CityPicker(activity, new CityPicker.CitySelectListener() {
                        @Override
                        public void onCitySelected(BdCityListBean selectedItem) {
                            binding.tvAddress.setText(selectedItem.getName());
                            // The "-1" 全部 entry clears the department filter; any other entry
                            // filters by its id.
                            if ("-1".equals(selectedItem.getId())) {
                                deptId = null;
                            } else {
                                deptId = selectedItem.getId();
                            }
                            // Picking a department clears the BD filter so only one applies.
                            userId = null;
                            loadCensus();
                        }
                    }).show(binding.tvAddress, cityFilterOptions, allCityBeans);
                } else if ("change".equals(type)) {
                    //选择业务看板
                    binding.bigDataLayout.setVisibility(View.VISIBLE);
                    binding.smallDataLayout.setVisibility(View.VISIBLE);
                    binding.headShow.rootLayout.setVisibility(View.GONE);
                    binding.boardShow.contentLayout.setVisibility(View.GONE);
                } else if ("city".equals(type)) {
                    //城市科级展示
                    showGoodsCityPicker();
                }
                // The popup closes after whichever action ran.
                popupWindow.dismiss();
            }
        });
        tv_select_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The BD choice returns later through the selectBd event. In "change" mode this
                // row shows the goods board instead.
                if ("address".equals(type) || "city".equals(type)) {
                    //选择BD
                    startActivity(SelectBdActivity.createIntent(activity, "bdCenter"));
                } else {
                    //選擇物資看板
                    binding.bigDataLayout.setVisibility(View.GONE);
                    binding.smallDataLayout.setVisibility(View.GONE);
                    binding.headShow.rootLayout.setVisibility(View.VISIBLE);
                    binding.boardShow.contentLayout.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();

            }
        });
    }


    public final void showGoodsCityPicker() {
        new GoodsCityPicker(activity, new GoodsCityPicker.GoodsCitySelectListener() {
            @Override
            public void onCitySelected(GoodsCityBean selectedItem) {
                binding.headShow.titleText.setText(selectedItem.getName());
                // The "-1" entry sets cityCode to "", which loadGoodsData treats as no city
                // filter; any other entry filters by its code.
                if ("-1".equals(selectedItem.getCityCode())) {
                    cityCode = "";
                } else {
                    cityCode = selectedItem.getCityCode();
                }
                loadGoodsData();
            }
        }).show(binding.headShow.titleText, goodsCityOptions);
    }


}
