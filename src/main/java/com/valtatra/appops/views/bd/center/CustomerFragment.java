/*
 * Lists the customers the current user manages, page by page, filtered by keyword, agent status,
 * city and BD. loadCustomers turns the filter fields into a request map, and renderCustomers
 * merges each page into the list; the search action, the agent toggle, the city picker and each
 * resume all start loading again through retry(). Cities and contacts are observed once from
 * initView: the cities feed the picker options, and a non-empty contact list enables the BD choice
 * in the popup. A BD picked on the separate selection screen arrives as an EventBus event handled
 * by selectBd. bindListeners must run before observeCities and any load, because it creates
 * cityObserver and contentObserver.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdCityListBean;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.CustomerBean;
import com.immotor.appops.R;

import app.util.ToastUtils;
import app.databinding2.ListRefreshBinding;
import app.goods.viewmodel.CustomerViewModel;
import app.filter.popup.CityPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerFragment extends BaseNormalListVFragment<CustomerViewModel, ListRefreshBinding> implements View.OnClickListener {

    public SingleDataBindingNoPUseAdapter<CustomerBean.ContentDTO> customerAdapter;
    public Observer<CustomerBean> contentObserver;
    /**
     * Updated from the search box on every edit; the empty default sends an empty keyWord.
     */
    public String keyword = "";
    public List<CustomerBean.ContentDTO> customers = new ArrayList<>();
    public List<BdCityListBean> depts = new ArrayList<>();
    public List<BdCityListBean> cityOptions = new ArrayList<>();
    public List<BdCityListBean> deptOptions = new ArrayList<>();
    /**
     * deptId and userId exclude each other: picking a city clears userId, and picking a BD clears
     * deptId. An empty value leaves the field out of the request.
     */
    public String deptId;
    public String userId;
    public PopupWindow cityPopup;
    /**
     * Becomes true once the contact list has at least one entry; it decides whether the popup
     * offers the BD choice.
     */
    public boolean hasBd = false;
    private TextWatcher keywordWatcher;

    ///load data

    private void renderCustomers(CustomerBean content) {
        if (content != null) {
            // An empty page after the first calls refreshLayout.finishLoadMoreWithNoMoreData() and keeps the current list
            // unchanged.
            if (currentPage > 1 && content.getContent().size() < 1) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // customers is cleared on the first page and extended on later pages. The item click
            // handler looks up entries by position in the adapter's data.
            if (currentPage == startPage) {
                customers.clear();
            }
            customers.addAll(content.getContent());
            onListLoaded(content.getContent());
        }
    }

    private void renderCities(List<BdCityListBean> content) {
        if (content != null) {
            // A synthetic "全部" entry with id "-1" is added whose depts are the whole list. The
            // picker maps id "-1" back to an empty deptId. cityOptions and deptOptions are
            // rebuilt on every emission.
            cityOptions.clear();
            deptOptions.clear();
            // depts refers to the emitted list itself, and the "全部" entry shares that same list.
            depts = content;
            BdCityListBean all = new BdCityListBean();
            all.setId("-1");
            all.setName("全部");
            all.setDepts(depts);
            cityOptions.add(all);
            // The filter label is shown only when there is at least one city; an empty list leaves
            // it as the layout set it.
            if (depts != null && depts.size() > 0) {
                binding.tvKeyword.setVisibility(View.VISIBLE);
                for (int i = 0; i < depts.size(); i++) {
                    deptOptions.add(depts.get(i));
                }
            }
        }
    }

    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public Observer<List<BdContactBean>> contactObserver;
    public Observer<List<BdCityListBean>> cityObserver;

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Replaces the generic empty view's text and image with the no-customer message, but only
        // when the status view and its error view both exist.
        if (null != getStatusView() && null != getStatusView().getErrorView()) {
            ((TextView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv)).setText("抱歉无客户信息");
            ((ImageView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_customer);
        }
    }

    /**
     * 绑定viewmodel
     */
    @Override
    public CustomerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomerViewModel.class);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        customerAdapter = new SingleDataBindingNoPUseAdapter<CustomerBean.ContentDTO>(R.layout.item_customer) {
            @Override
            public void convert(BaseViewHolder holder, CustomerBean.ContentDTO item) {
                super.convert(holder, item);
                holder.setText(R.id.tvCompanyName, item.getCompanyName());
                // A null agentStatus leaves tvPosition as the recycled holder had it; 1 shows it
                // and any other value hides it.
                if (null != item.getAgentStatus()) {
                    ((TextView) holder.getView(R.id.tvPosition)).setVisibility(1 == item.getAgentStatus() ?
                            View.VISIBLE : View.GONE);
                }
                // The home name row is shown only for a non-empty name, so recycled rows do not
                // keep a stale value.
                if (!TextUtils.isEmpty(item.getHomeName())) {
                    ((TextView) holder.getView(R.id.tvHomeName)).setText(item.getHomeName());
                    holder.getView(R.id.tvHomeName).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tvHomeName).setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.tvNamePhone)).setText(item.getName() + " " + item.getPhone());
            }
        };
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in the adapter's data and opens the detail screen only
                // when that row has an id.
                if (!TextUtils.isEmpty(customerAdapter.getData().get(position).getId())) {
                    startActivity(CustomerDetailActivity.newIntent(activity, customerAdapter.getData().get(position).getId()));
                }
            }
        });
        return customerAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public void loadData() {
        loadCustomers();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View v, Bundle state) {
        super.initView(v, state);

        getStatusView().setEmptyEnabled(true);
        setAdapter(createAdapter());
        // bindListeners must come before observeCities, because it creates cityObserver.
        bindListeners();
        observeContacts();
        observeCities();
        bindClicks();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddNewCustomer:
                startActivity(NewCustomerActivity.createIntent(activity));
                break;
            case R.id.tvAgent:
                // From mode 1 a tap sets agentStatus 1 (filter on, label selected) and moves to
                // mode 2. From mode 2 a tap sets agentStatus 2 (filter off, label greyed) and
                // returns to mode 1.
                if (agentMode == 1) {
                    agentStatus = 1;
                    binding.tvEmptyBottom.setTextColor(getResources().getColor(R.color.color_282c55));
                    binding.tvEmptyBottom.setSelected(true);
                    agentMode = 2;
                } else if (agentMode == 2) {
                    agentStatus = 2;
                    agentMode = 1;
                    binding.tvEmptyBottom.setSelected(false);
                    binding.tvEmptyBottom.setTextColor(getResources().getColor(R.color.bg_9d9fb5));
                }
                // Reloads the list so the new agent filter applies.
                retry();
                break;
            case R.id.tvSelect:
                showCityPopup();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in bindListeners.
        binding.etKeyword.removeTextChangedListener(keywordWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads each time the screen returns, which also applies a BD chosen on the selection
        // screen.
        retry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBd(BdContactBean bdContactBean) {
        // Handles only events tagged "customer", the type this screen passes to SelectBdActivity.
        // A named BD sets userId and clears deptId; an empty name clears the BD filter and shows
        // "全部". No reload is started here.
        if ("customer".equals(bdContactBean.getType())) {
            if (!TextUtils.isEmpty(bdContactBean.getName())) {
                userId = bdContactBean.getId();
                binding.tvKeyword.setText(bdContactBean.getName());
                deptId = "";
            } else {
                userId = "";
                binding.tvKeyword.setText("全部");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer;
    }

    ///binding

    /**
     * 获取绑定的contact信息
     */
    public final void observeContacts() {
        contactObserver = contacts -> updateHasBd(contacts);

        getViewModel().getContacts("").observe(this, contactObserver);
    }

    /**
     * 获取bd管理的城市
     */
    public final void observeCities() {
        // cityObserver must already have been set by bindListeners.
        getViewModel().getCities().observe(this, cityObserver);
    }

    public int agentStatus;
    /**
     * Starts at 1, so the first toggle tap turns the agent filter on.
     */
    public int agentMode = 1;

    /**
     * 加载客户列表数据,批注：bd管理的客户
     */
    public final void loadCustomers() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        // A keyword that is exactly "%" or "_" shows a toast and sends no request; longer text
        // containing them, such as "50%", still passes.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("%") || keyword.equals("_"))) {
            ToastUtils.show("非法字符");
            return;
        } else {
            map.put("keyWord", keyword);
        }
        // Example: after one toggle tap agentStatus is 1 and "status": 1 is sent. After a second
        // tap it is 2 and the key is omitted, just as it is for the initial 0.
        if (agentStatus == 1) {
            map.put("status", agentStatus);
        }
        // A null or empty id is left out of the map, so no department or user filter is sent.
        if (!TextUtils.isEmpty(deptId)) {
            map.put("deptId", deptId);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        getViewModel().getCustomer(map).observe(this, contentObserver);
    }

    public final void bindClicks() {
        binding.tvEmpty.setOnClickListener(this);
        binding.tvKeyword.setOnClickListener(this);
        binding.tvEmptyBottom.setOnClickListener(this);
    }

    public final void bindListeners() {
        binding.etKeyword.addTextChangedListener(keywordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the bound keyword in step with each edit; the search itself runs only when
                // the IME search action fires.
                binding.setKeyword(editable.toString());
                keyword = editable.toString();
            }
        });
        binding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    retry();
                }
                // Returning false lets the editor carry on with its default handling of the
                // action.
                return false;
            }
        });
        contentObserver = content -> {
            renderCustomers(content);
        };
        binding.rv.setAdapter(adapter);
        cityObserver = cities -> {
            renderCities(cities);
        };
    }

    private void updateHasBd(List<BdContactBean> contacts) {
        if (contacts != null) {
            hasBd = contacts.size() > 0;
        }
    }

    public final void showCityPopup() {
        //1.构造一个popupWindow的View
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_select_city_bd_black, null, false);
        TextView tvSelectCity = (TextView) popView.findViewById(R.id.tvSelectCity);
        TextView tvSelectBd = (TextView) popView.findViewById(R.id.tvSelectBd);
        // The BD option appears only if the contact lookup returned at least one contact.
        tvSelectBd.setVisibility(hasBd ? View.VISIBLE : View.GONE);
        // A new popup is built on each call. Being focusable, and having a background set below,
        // it takes input and closes on an outside touch.
        cityPopup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cityPopup.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        //3.设置popupWindow的触摸
        cityPopup.setTouchable(true);
        cityPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches go on to the popup's own views.
                return false;
            }
        });
        //4.背景
        cityPopup.setBackgroundDrawable(new ColorDrawable(0));
        //5.展示popupWindow
        cityPopup.showAsDropDown(binding.tvKeyword, 50, 0);
        //切换城市
        tvSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPicker picker = new CityPicker(activity, new CityPicker.CitySelectListener() {
                    @Override
                    public void onCitySelected(BdCityListBean city) {
                        binding.tvKeyword.setText(city.getName());
                        // The synthetic "全部" entry maps back to an empty deptId, dropping the city
                        // filter; any other city's id becomes the filter. The BD filter is cleared
                        // either way.
                        if ("-1".equals(city.getId())) deptId = "";
                        else deptId = city.getId();
                        userId = "";
                        retry();
                    }
                });
                picker.show(binding.tvKeyword, cityOptions, deptOptions);
                cityPopup.dismiss();
            }
        });
        //切换bd
        tvSelectBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "customer" type comes back in the selectBd event, so only this screen reacts
                // to the choice.
                startActivity(SelectBdActivity.createIntent(activity, "customer"));
                cityPopup.dismiss();
            }
        });
        // The arrow points up while the popup is open; the dismiss listener restores the down
        // icon.
        binding.tvKeyword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_triangle_up), null);
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvKeyword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.img_map_battery_arrow_icon), null);
            }
        });
    }

}
