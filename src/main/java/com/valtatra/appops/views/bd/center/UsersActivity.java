/*
 * Shows a paged, filterable list of user changes: new users or exited users, depending on the
 * "type" intent extra. initView sets up the adapter, observers, text watcher and click handlers,
 * sets the date range to yesterday, then subscribes to the BD contact and goods city LiveData. The
 * first city that arrives becomes the active city filter. Each filter change (keyword search, date
 * range, user group, agent toggle, city) writes a field and calls retry(). loadData() delegates to
 * loadUsers, which packs every filter field into one request map, and showUsers feeds the results
 * back into the list. A BD contact chosen in SelectBdActivity comes back through an EventBus
 * subscription, which replaces the city filter with a user id.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.valtatra.appops.beans.UserBean;
import com.immotor.appops.R;
import app.databinding2.RefreshListBinding;
import app.filter.popup.DatePopup;
import app.filter.popup.GoodsCityPicker;
import app.ui.contact.popup.date.DateUtils;
import app.goods.viewmodel.UserViewModel;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the base list activity with UserViewModel and the RefreshListBinding layout. It is also
 * the one click listener for the four filter views registered in setupClickListeners.
 */
public class UsersActivity extends BaseNormalListVActivity<UserViewModel, RefreshListBinding> implements View.OnClickListener {
    /**
     * Start and end of the date filter, formatted "yyyy-MM-dd". initView sets both to yesterday
     * and the date popup replaces them together. loadUsers sends them only when both are
     * non-empty.
     */
    public String endDate;
    public SingleDataBindingNoPUseAdapter<UserBean.ContentDTO> userAdapter;
    public String userId;
    public String startDate;
    /**
     * Grows across pages: it is cleared when the first page arrives and extended by each later
     * page.
     */
    public List<UserBean.ContentDTO> users = new ArrayList();
    /**
     * Each emission from the view model replaces this list. allGoodsCities is appended to instead,
     * and it is the list the city picker shows.
     */
    public List<GoodsCityBean> goodsCities = new ArrayList();
    public List<GoodsCityBean> allGoodsCities = new ArrayList();
    public boolean alterAgent = false;
    /**
     * City filter sent with every request. "0" serves when no single city applies: it is the
     * default, it replaces a picker code of "-1", and selecting a BD user restores it.
     */
    public String cityCode = "0";
    /**
     * Group filter set by the group popup: 0 all, 1 first-deposit users, 2 returning users, 3
     * group change.
     */
    public int userComeType = 0;
    /**
     * Copied from the "type" extra. 0 selects the new-users title and empty text; any other value
     * selects the exited-users ones. It is also sent as the request's type.
     */
    public int type;
    /**
     * Set from the BD contacts observer and decides whether the BD option appears in the city
     * popup.
     */
    public boolean hasBdContacts = false;
    // 1: agent filter off, 2: agent filter on
    public int agentState = 1;
    /**
     * setupListeners creates this and goodsCitiesObserver during initView, before
     * observeGoodsCities subscribes with goodsCitiesObserver, so that call order has to stay.
     */
    public Observer<UserBean> userObserver;
    public PopupWindow cityPopup;
    public Observer<List<BdContactBean>> bdContactsObserver;
    public Observer<List<GoodsCityBean>> goodsCitiesObserver;
    public String keyword;
    /**
     * Kept so onDestroy removes the same watcher instance that setupListeners added.
     */
    private TextWatcher keywordWatcher;

    /**
     * Builds the launch intent; type becomes the "type" extra, which initView reads with a default
     * of 0.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, UsersActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * A null list leaves the flag as it was, and an empty list clears it. For example, three
     * contacts set it to true, and the BD option then shows in the next city popup.
     */
    private void setHasBdContacts(List<BdContactBean> bdContacts) {
        if (bdContacts != null) {
            this.hasBdContacts = bdContacts.size() > 0;
        }
    }

    private void showUsers(UserBean usres) {
        if (usres != null) {
            ((RefreshListBinding) this.binding).textView4.setText("用户 " + usres.getTotalCount() + "人");
            // A later page that comes back empty only calls refreshLayout.finishLoadMoreWithNoMoreData() and returns. The
            // list shown so far stays as it is, and the total count has already been updated.
            if (this.currentPage > 1 && usres.getContent().size() < 1) {
                ((RefreshListBinding) this.binding).refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // The users list is cleared on the first page and extended on later pages. onListLoaded
            // gets the current page's items. A null bean sets the count to 0 and leaves the list
            // untouched.
            if (this.currentPage == startPage) {
                this.users.clear();
            }
            this.users.addAll(usres.getContent());
            onListLoaded(usres.getContent());
            return;
        }
        ((RefreshListBinding) this.binding).textView4.setText("用户 0人");
    }

    /**
     * Handles each city list emission. A null list is ignored, and an empty list only replaces
     * goodsCities. A non-empty list makes its first entry the current city (label and cityCode)
     * and reloads through retry(). It then shows the top-right label with a down arrow and appends
     * every entry to allGoodsCities for the picker.
     */
    private void showGoodsCities(List<GoodsCityBean> goodsCities) {
        if (goodsCities != null) {
            this.goodsCities = goodsCities;
            if (goodsCities != null && goodsCities.size() > 0) {
                ((RefreshListBinding) this.binding).topBar.topRight.setText(this.goodsCities.get(0).getName());
                this.cityCode = this.goodsCities.get(0).getCityCode();
                retry();
                ((RefreshListBinding) this.binding).topBar.topRight.setCompoundDrawablePadding(UIUtil.dip2px(this.context, 7.0d));
                ((RefreshListBinding) this.binding).topBar.topRight.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, getResources().getDrawable(R.drawable.img_map_battery_arrow_icon), (Drawable) null);
                ((RefreshListBinding) this.binding).topBar.topRight.setVisibility(View.VISIBLE);
                // Appends rather than replaces, so a second emission adds its entries after those
                // already held.
                for (int i = 0; i < this.goodsCities.size(); i++) {
                    this.allGoodsCities.add(this.goodsCities.get(i));
                }
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return ((RefreshListBinding) this.binding).recyclerView;
    }

    /**
     * Every load, first page or later, goes through loadUsers with the current filter fields.
     */
    @Override
    public void loadData() {
        loadUsers();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_users;
    }

    /**
     * Order matters here. setupListeners creates both observers before observeGoodsCities uses one
     * of them. The date fields are also filled before the first city emission can call retry().
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Lets the status view show its empty state, which showEmpty then customises.
        getStatusView().setEmptyEnabled(true);
        setAdapter(createAdapter());
        setupListeners();
        int intExtra = getIntent().getIntExtra("type", 0);
        this.type = intExtra;
        if (intExtra == 0) {
            ((RefreshListBinding) this.binding).topBar.tvTitle.setText("新增用户");
        } else {
            ((RefreshListBinding) this.binding).topBar.tvTitle.setText("退出用户");
        }
        ((RefreshListBinding) this.binding).topBar.tvTitle.setTypeface(Typeface.defaultFromStyle(1));
        // The default range is one day, yesterday. Both dates get the same value, shown once as a
        // "yyyy年MM月dd日" label and sent as "yyyy-MM-dd".
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterday = DateUtils.formatDate(cal.getTime(), "yyyy年MM月dd日");
        ((RefreshListBinding) this.binding).textView2.setText(yesterday);
        String createDate = DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd");
        this.endDate = createDate;
        this.startDate = createDate;
        observeBdContacts();
        observeGoodsCities();
        setupClickListeners();
    }

    /**
     * Requests the BD contact list with an empty argument and keeps hasBdContacts in step with
     * each emission.
     */
    public final void observeBdContacts() {
        this.bdContactsObserver = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UsersActivity.this.setHasBdContacts((List) obj);
            }
        };
        ((UserViewModel) getViewModel()).loadBdContacts("").observe(this, this.bdContactsObserver);
    }

    /**
     * Subscribes with goodsCitiesObserver, which must already be assigned; setupListeners assigns
     * it earlier in initView.
     */
    public final void observeGoodsCities() {
        ((UserViewModel) getViewModel()).loadGoodsCities().observe(this, this.goodsCitiesObserver);
    }

    /**
     * After the base empty state is shown, sets its message and image for the current type. If the
     * status view or error view is missing, the base state stays as it is.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (getStatusView() != null && getStatusView().getErrorView() != null) {
            ((TextView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv)).setText(this.type == 0 ? "抱歉无新增用户" : "抱歉无退出用户");
            ((ImageView) getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv)).setImageResource(R.drawable.img_no_user);
        }
    }

    /**
     * Builds the request from the filter fields. keyword, the date pair and userId are added only
     * when non-empty; pageIndex, pageSize, type, userComeType, alterAgent and cityCode are always
     * sent. Each call observes the returned LiveData with userObserver, which passes results to
     * showUsers.
     */
    public final void loadUsers() {
        Map<String, Object> requestParams = new HashMap<>();
        // A keyword that is exactly "%" or "_" shows a toast and sends nothing. A keyword that
        // only contains one of them, such as "a%", still goes through.
        if (!TextUtils.isEmpty(this.keyword) && (this.keyword.equals("%") || this.keyword.equals("_"))) {
            ToastUtils.show("非法字符");
            return;
        }
        if (!TextUtils.isEmpty(this.keyword)) {
            requestParams.put("keyword", this.keyword);
        }
        requestParams.put("pageIndex", Integer.valueOf(this.currentPage));
        requestParams.put("pageSize", Integer.valueOf(this.pageSize));
        // Dates travel only as a pair; if either is empty, neither is sent.
        if (!TextUtils.isEmpty(this.startDate) && !TextUtils.isEmpty(this.endDate)) {
            requestParams.put("startTime", this.startDate);
            requestParams.put("endTime", this.endDate);
        }
        requestParams.put("type", Integer.valueOf(this.type));
        requestParams.put("userComeType", Integer.valueOf(this.userComeType));
        requestParams.put("alterAgent", Boolean.valueOf(this.alterAgent));
        // cityCode and userId can be sent together. Selecting a BD user sets cityCode to "0"
        // alongside userId, and picking a city clears userId.
        requestParams.put("cityCode", this.cityCode);
        if (!TextUtils.isEmpty(this.userId)) {
            requestParams.put("userId", this.userId);
        }
        ((UserViewModel) getViewModel()).loadUserChanges(requestParams).observe(this, this.userObserver);
    }

    /**
     * All four filter views share onClick, which tells them apart by view id.
     */
    public final void setupClickListeners() {
        ((RefreshListBinding) this.binding).topBar.topRight.setOnClickListener(this);
        ((RefreshListBinding) this.binding).textView2.setOnClickListener(this);
        ((RefreshListBinding) this.binding).textView1.setOnClickListener(this);
        ((RefreshListBinding) this.binding).textView3.setOnClickListener(this);
    }

    /**
     * Shows the user-group menu under textView3. Each of the four options sets the label and
     * userComeType (0 to 3), calls retry() and closes the popup. The label's arrow points up while
     * the menu is open and is restored on dismiss.
     */
    public final void showGroupPopup() {
        View groupView = LayoutInflater.from(this.context).inflate(R.layout.pop_select_group_black, (ViewGroup) null, false);
        TextView tvSelectAll = (TextView) groupView.findViewById(R.id.tvSelectAll);
        TextView tvSelectFirst = (TextView) groupView.findViewById(R.id.tvSelectFirst);
        TextView tvSelectUser = (TextView) groupView.findViewById(R.id.tvSelectUser);
        TextView tvChangeGroup = (TextView) groupView.findViewById(R.id.tvChangeGroup);
        // -2 is wrap content for both width and height, and true makes the popup focusable.
        final PopupWindow popup = new PopupWindow(groupView, -2, -2, true);
        popup.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        popup.setTouchable(true);
        // The interceptor returns false, so touches are handled as usual.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // Anchored under the group label and shifted 50 px to the right.
        popup.showAsDropDown(((RefreshListBinding) this.binding).textView3, 50, 0);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RefreshListBinding) UsersActivity.this.binding).textView3.setText("全部");
                UsersActivity.this.userComeType = 0;
                UsersActivity.this.retry();
                popup.dismiss();
            }
        });
        tvSelectFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RefreshListBinding) UsersActivity.this.binding).textView3.setText("首次交押金用户");
                UsersActivity.this.userComeType = 1;
                UsersActivity.this.retry();
                popup.dismiss();
            }
        });
        tvSelectUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RefreshListBinding) UsersActivity.this.binding).textView3.setText("回归用户");
                UsersActivity.this.userComeType = 2;
                UsersActivity.this.retry();
                popup.dismiss();
            }
        });
        tvChangeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RefreshListBinding) UsersActivity.this.binding).textView3.setText("更换群组");
                UsersActivity.this.userComeType = 3;
                UsersActivity.this.retry();
                popup.dismiss();
            }
        });
        ((RefreshListBinding) this.binding).textView3.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, getResources().getDrawable(R.mipmap.ic_triangle_up), (Drawable) null);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RefreshListBinding) UsersActivity.this.binding).textView3.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, UsersActivity.this.getResources().getDrawable(R.drawable.img_map_battery_arrow_icon), (Drawable) null);
            }
        });
    }

    /**
     * Creates the two LiveData observers, attaches this.adapter to the list and sets up the
     * keyword box. Typing only updates keyword. The keyboard's search action hides the keyboard
     * and calls retry(), so a search uses whatever text the box holds at that moment.
     */
    public final void setupListeners() {
        this.userObserver = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UsersActivity.this.showUsers((UserBean) obj);
            }
        };
        ((RefreshListBinding) this.binding).recyclerView.setAdapter(this.adapter);
        this.goodsCitiesObserver = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                UsersActivity.this.showGoodsCities((List) obj);
            }
        };
        ((RefreshListBinding) this.binding).editText.addTextChangedListener(this.keywordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                UsersActivity.this.keyword = s.toString();
            }
        });
        ((RefreshListBinding) this.binding).editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns false in both branches, so the editor's default handling still runs.
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // 3 is the search IME action
                if (actionId == 3) {
                    UsersActivity.this.hideKeyboard();
                    UsersActivity.this.retry();
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Dispatches by view id. tvSelectGroup opens the group popup, tvSelectCalendar the date popup,
     * tvAgent toggles the agent filter, and topRight opens the city popup. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.tvSelectGroup) {
            if (id == R.id.tvSelectCalendar) {
                DatePopup popup = new DatePopup(this.context, new DatePopup.DateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Date start, Date end) {
                        // A range missing either end is ignored, which keeps the old dates and
                        // skips the reload.
                        if (start == null || end == null) {
                            return;
                        }
                        UsersActivity.this.startDate = DateUtils.formatDate(start, "yyyy-MM-dd");
                        String startDate = DateUtils.formatDate(start, "yyyy年MM月dd日");
                        UsersActivity.this.endDate = DateUtils.formatDate(end, "yyyy-MM-dd");
                        String endDate = DateUtils.formatDate(end, "yyyy年MM月dd日");
                        // The labels are compared in display format. A range that starts and ends
                        // on the same day shows one date; any other range shows "start-end".
                        if (startDate.equals(endDate)) {
                            ((RefreshListBinding) UsersActivity.this.binding).textView2.setText(endDate);
                        } else {
                            ((RefreshListBinding) UsersActivity.this.binding).textView2.setText(startDate + "-" + endDate);
                        }
                        UsersActivity.this.retry();
                    }
                });
                popup.showAt(v);
            } else if (id == R.id.tvAgent) {
                // Switches between the two states. 1 turns alterAgent on and highlights textView1;
                // 2 turns it off and greys textView1. Any other agentState changes nothing, but
                // the list still reloads.
                int i = this.agentState;
                if (i == 1) {
                    this.alterAgent = true;
                    ((RefreshListBinding) this.binding).textView1.setTextColor(getResources().getColor(R.color.color_282c55));
                    ((RefreshListBinding) this.binding).textView1.setSelected(true);
                    this.agentState = 2;
                } else if (i == 2) {
                    this.alterAgent = false;
                    this.agentState = 1;
                    ((RefreshListBinding) this.binding).textView1.setSelected(false);
                    ((RefreshListBinding) this.binding).textView1.setTextColor(getResources().getColor(R.color.bg_9d9fb5));
                }
                retry();
            } else if (id == R.id.topRight) {
                showCityPopup();
            }
        } else {
            showGroupPopup();
        }
    }

    /**
     * Removes the same watcher instance that setupListeners added to the keyword box.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RefreshListBinding) this.binding).editText.removeTextChangedListener(this.keywordWatcher);
    }

    /**
     * Shows the city/BD menu under the top-right label. The city option opens the goods city
     * picker. The BD option, shown only while hasBdContacts is true, opens SelectBdActivity. Both
     * options close the popup, which is kept in cityPopup so their handlers can reach it.
     */
    public final void showCityPopup() {
        View cityView = LayoutInflater.from(this.context).inflate(R.layout.pop_select_city_bd_black, (ViewGroup) null, false);
        TextView tvSelectCity = (TextView) cityView.findViewById(R.id.tvSelectCity);
        TextView tvSelectBd = (TextView) cityView.findViewById(R.id.tvSelectBd);
        tvSelectBd.setVisibility(this.hasBdContacts ? View.VISIBLE : View.GONE);
        this.cityPopup = new PopupWindow(cityView, -2, -2, true);
        this.cityPopup.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        this.cityPopup.setTouchable(true);
        this.cityPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.cityPopup.setBackgroundDrawable(new ColorDrawable(0));
        this.cityPopup.showAsDropDown(((RefreshListBinding) this.binding).topBar.topRight, 50, 0);
        tvSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsersActivity.this.showCityPicker();
                UsersActivity.this.cityPopup.dismiss();
            }
        });
        tvSelectBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsersActivity usersActivity = UsersActivity.this;
                // The "user" argument is the same string that selectBd requires as the type of
                // incoming events.
                usersActivity.startActivity(SelectBdActivity.createIntent(usersActivity.context, "user"));
                UsersActivity.this.cityPopup.dismiss();
            }
        });
        ((RefreshListBinding) this.binding).topBar.topRight.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, getResources().getDrawable(R.mipmap.ic_triangle_up), (Drawable) null);
        // On dismiss, restores the down arrow and its 7 dp padding, matching what showGoodsCities
        // set.
        this.cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RefreshListBinding) UsersActivity.this.binding).topBar.topRight.setCompoundDrawablePadding(UIUtil.dip2px(UsersActivity.this.context, 7.0d));
                ((RefreshListBinding) UsersActivity.this.binding).topBar.topRight.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, UsersActivity.this.getResources().getDrawable(R.drawable.img_map_battery_arrow_icon), (Drawable) null);
            }
        });
    }

    /**
     * Runs on the main thread for each posted BdContactBean. Only a "user" contact with a
     * non-empty name is applied: its id becomes userId, its name the top-right label, and cityCode
     * drops to "0". Any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBd(BdContactBean bdContactBean) {
        if ("user".equals(bdContactBean.getType()) && !TextUtils.isEmpty(bdContactBean.getName())) {
            this.userId = bdContactBean.getId();
            ((RefreshListBinding) this.binding).topBar.topRight.setText(bdContactBean.getName());
            this.cityCode = "0";
        }
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    /**
     * Opens the picker over allGoodsCities. Choosing a city clears userId, sets cityCode (mapping
     * "-1" to "0") and calls retry(). For example, a city with code "-1" leads to a request with
     * cityCode "0" and no userId.
     */
    public final void showCityPicker() {
        new GoodsCityPicker(this.context, new GoodsCityPicker.GoodsCitySelectListener() {
            @Override
            public void onCitySelected(GoodsCityBean city) {
                ((RefreshListBinding) UsersActivity.this.binding).topBar.topRight.setText(city.getName());
                UsersActivity.this.userId = null;
                if ("-1".equals(city.getCityCode())) {
                    UsersActivity.this.cityCode = "0";
                } else {
                    UsersActivity.this.cityCode = city.getCityCode();
                }
                UsersActivity.this.retry();
            }
        }).show(((RefreshListBinding) this.binding).topBar.topRight, this.allGoodsCities);
    }

    /**
     * Each row binds the item through the base adapter and loads the avatar, using the default
     * avatar as placeholder and error image. It shows the start day as "yyyy-MM-dd HH:mm" and
     * labels userComeType: 1 is first deposit, 2 is returning user, and any other value, 0
     * included, is group change.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        this.userAdapter = new SingleDataBindingNoPUseAdapter<UserBean.ContentDTO>(R.layout.item_users) {
            @Override
            public void convert(BaseViewHolder holder, UserBean.ContentDTO item) {
                super.convert(holder, item);
                ((RequestBuilder) ((RequestBuilder) Glide.with(UsersActivity.this).load(item.getUserAvatar()).error(R.mipmap.mine_default_avator)).placeholder(R.mipmap.mine_default_avator)).into((ImageView) holder.getView(R.id.tvUserHead));
                String s = DateUtils.reformatDateTime(item.getStartDay(), "yyyy-MM-dd HH:mm");
                ((TextView) holder.getView(R.id.tvUserTime)).setText(s);
                holder.setText(R.id.tvChangeAgent, item.getUserComeType() == 1 ? "首次交押金" : item.getUserComeType() == 2 ? "回归用户" : "更换群组");
            }
        };
        this.userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        return this.userAdapter;
    }
}
