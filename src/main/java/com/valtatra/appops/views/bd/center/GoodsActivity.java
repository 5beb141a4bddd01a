/*
 * Shows a searchable, filterable list of agents holding offline goods, and opens a detail screen
 * for a tapped agent. initView reads optional agentPhones and bdIds lists from the intent, then
 * wires the adapter, the search box and the observers, and subscribes to the city list. When
 * cities arrive, a current city is chosen and the first load starts. Every load goes through
 * loadCategories, which turns keyword, roleType, bdIds, agentPhones and cityCode into a request
 * map. Results are copied into agentList and passed to onListLoaded. The city picker, the role
 * popup and the search action change those fields and then call retry().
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

import app.databinding2.RefreshListBindingBase;
import app.filter.popup.GoodsCityPicker;
import app.goods.viewmodel.GoodsViewModel;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.GoodsCityAgentBean;
import com.valtatra.appops.beans.GoodsCityBean;
import com.google.gson.Gson;
import com.immotor.appops.R;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 对接物资的活动
 */
public class GoodsActivity extends BaseNormalListVActivity<GoodsViewModel, RefreshListBindingBase> implements View.OnClickListener {
    /**
     * Kept so that onDestroy can remove the same listener instance that bindSearchInput
     * registered.
     */
    private TextWatcher keywordWatcher;
    /**
     * Current city filter, sent only when non-empty; loadCategories nulls it whenever bdIds or
     * agentPhones are sent.
     */
    public String cityCode;
    /**
     * Mirrors the search box text; an empty value sends no keyword parameter.
     */
    public String keyword="";
    /**
     * Role filter; null or "" sends no roleType parameter, which means all roles.
     */
    public String roleType;
    public SingleDataBindingNoPUseAdapter agentAdapter;
    public Observer<List<GoodsCityAgentBean>> agentListObserver;
    /**
     * The same list instance is refilled on each result; item clicks index into it, so it has to
     * stay aligned with the adapter positions.
     */
    public List<GoodsCityAgentBean> agentList=new ArrayList<>();
    public List<GoodsCityBean> cityList=new ArrayList<>();
    /**
     * Cities offered by the picker; applyCityList appends every delivered city to it.
     */
    public List<GoodsCityBean> cityList2=new ArrayList<>();
    /**
     * Agent phone filter from the intent; showCityPicker sets it to null once the user picks a
     * city.
     */
    public  List<String> ids;
    /**
     * BD id filter from the intent; it is cleared on city selection in the same way as ids.
     */
    public  List<String> ids2;
    public Observer<List<GoodsCityBean>> cityListObserver;
    @Override
    public RecyclerView getRecyclerView() {
        return binding.listView;
    }

    @Override
    public void loadData() {
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ids=getIntent().getStringArrayListExtra("agentPhones");
        ids2=getIntent().getStringArrayListExtra("bdIds");
        setAdapter(createAdapter());
        bindSearchInput();
        // tvTitle
        binding.titleBar.tvTitle.setText("城市线下物资");
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        observeCityList();
        bindClickListeners();
    }
    public final void observeCityList() {
       getViewModel().getCityList().observe(this,cityListObserver);
    }
    /**
     * Builds the query map from the current filters and observes the agent result. For example,
     * ids2 = ["7","9"] sends bdIds "7,9" and drops cityCode, even if a city was picked.
     */
    public final void loadCategories() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            // A keyword that is exactly "%" or "_" shows a toast and sends no request; these
            // characters inside longer text pass through.
            if (keyword.equals("%")||keyword.equals("_")){
                ToastUtils.show("非法字符");
                return;
            }
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(roleType)) {
            map.put("roleType", roleType);
        }
        // Either id list overrides the city: cityCode is nulled, so the check below skips it. Both
        // lists can be sent together.
        if (ids2!=null&&ids2.size()>0) {
            map.put("bdIds",getRequestStringList(ids2));
            cityCode=null;
        }
        if (ids!=null&&ids.size()>0) {
            map.put("agentPhones",getRequestStringList(ids));
            cityCode=null;
        }
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        // Results reach applyAgentList through agentListObserver.
        getViewModel().getAgentGoods(map).observe(this,agentListObserver);
    }
    /**
     * Joins the entries with commas and no trailing separator. For example, ["a","b","c"] gives
     * "a,b,c", a single entry gives itself, and an empty list gives "".
     */
    public final String getRequestStringList(List<String> ids) {
        StringBuilder inStatus=new StringBuilder();
        for (int i=0;i<ids.size();i++){
            inStatus.append(ids.get(i));
            if (i!=ids.size()-1){
                inStatus.append(",");
            }
        }
        return inStatus.toString();
    }
    public final void bindClickListeners() {
        binding.titleBar.topRight.setOnClickListener(this);//点击切换城市
        binding.countText.setOnClickListener(this);//点击切换角色
    }

    public final void bindSearchInput() {
        binding.keywordInput.addTextChangedListener(keywordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.setKeyword(s.toString());
                keyword = s.toString();
            }
        });
        binding.keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Paging is reset to startPage so that a new search starts from the first page.
                currentPage = startPage;
                retry();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        // Both observers are created here rather than at declaration, so this method must run
        // before observeCityList or loadCategories use them.
        agentListObserver=goodsCityAgentBeans -> applyAgentList(goodsCityAgentBeans);
        binding.listView.setAdapter(agentAdapter);
        cityListObserver=goodsCityBeans -> applyCityList(goodsCityBeans);
    }
    /**
     * A null delivery is ignored. Otherwise the list replaces cityList, cityCode is reset from the
     * intent, and a non-empty list sets the title-bar city label and arrow and then triggers a
     * load.
     */
    private void applyCityList(List<GoodsCityBean> goodsCityBeans) {
        if (goodsCityBeans!=null){
            cityList=goodsCityBeans;
            // The intent's cityCode is read again on every delivery, replacing any value already
            // in the field.
            cityCode=getIntent().getStringExtra("cityCode");
            if (cityList!=null&&cityList.size()>0){
                if (TextUtils.isEmpty(cityCode)){
                    // With no city passed in, the first city in the list becomes the default.
                    cityCode=cityList.get(0).getCityCode();
                }
                for (int i=0;i<cityList.size();i++) {
                    // The label is set only on a matching code; if nothing matches, the label
                    // keeps its previous text.
                    if (cityCode.equals(cityList.get(i).getCityCode())) {
                        binding.titleBar.topRight.setText(cityList.get(i).getName());
                    }
                    cityList2.add(cityList.get(i));
                }
                binding.titleBar.topRight.setCompoundDrawablePadding(UIUtil.dip2px(context, 7.0));
                binding.titleBar.topRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.img_map_battery_arrow_icon), null);
                binding.titleBar.topRight.setVisibility(View.VISIBLE);
                // The first agent load starts only here, after a non-empty city list has arrived.
                retry();
            }
        }
    }
    private void applyAgentList(List<GoodsCityAgentBean> goodsCityAgentBeans) {
       // The rows are copied into agentList rather than replacing the reference, so the click
       // listener keeps reading the same list object.
       if (goodsCityAgentBeans!=null){
           agentList.clear();
           for (int i=0;i<goodsCityAgentBeans.size();i++){
               GoodsCityAgentBean agent=goodsCityAgentBeans.get(i);
               agentList.add(agent);
           }
           onListLoaded(agentList);
       }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        if (getStatusView()!=null&&getStatusView().getErrorView()!=null){
            TextView textView = getStatusView().getErrorView().findViewById(R.id.dataErrorInfoTv);
            textView.setText("抱歉无线下物资");
            ImageView iv= getStatusView().getErrorView().findViewById(R.id.dataErrorInfoIv);
            iv.setImageResource(R.drawable.img_no_goods);
        }
    }

    /**
     * Opens a dropdown under countText with five role choices. Each choice sets the label and
     * roleType, reloads, and closes the popup.
     */
    public final void showRoleTypeMenu() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_goods_type_black, null, false);
        TextView tvSelectAll = contentView.findViewById(R.id.tvSelectAll);
        TextView tvCityOperation = contentView.findViewById(R.id.tvCityOperation);
        TextView tvCityDoing = contentView.findViewById(R.id.tvCityDoing);
        TextView tvSumAgent = contentView.findViewById(R.id.tvSumAgent);
        TextView tvAgent = contentView.findViewById(R.id.tvAgent);

        //初始化popupwindow
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //PopupWindow设置动画
        popupWindow.setAnimationStyle(com.immotor.appops.R.style.AnimUp);

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });

        //注意下面这句，点击范围很大，比如你的popupwindow显示出来之后，
        // 点击其他布局区域，或者点击物理返回键（back）此popupwindow也会消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //设置好参数之后再show
        popupWindow.showAsDropDown(binding.countText, 50, 0);

        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setText("全部");
                // An empty roleType is skipped by loadCategories, so this reloads with no role
                // filter.
                roleType = "";
                retry();
                popupWindow.dismiss();
            }
        });

        tvCityOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setText("城市运营");
                roleType = "city_operate";
                retry();
                popupWindow.dismiss();
            }
        });

        tvCityDoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setText("城市运维");
                roleType = "city_maintain";
                retry();
                popupWindow.dismiss();
            }
        });

        tvSumAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setText("城市总代理");
                roleType = "city_general_agent";
                retry();
                popupWindow.dismiss();
            }
        });

        tvAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setText("城市子代理");
                roleType = "city_sub_agent";
                retry();
                popupWindow.dismiss();
            }
        });


        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_triangle_up);//修改为上
        // The arrow points up while the popup is open; the dismiss listener below turns it back
        // down.
        binding.countText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableRight = getResources().getDrawable(R.drawable.img_map_battery_arrow_icon);//修改为下
                binding.countText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the city label opens the picker, and tvSelectType opens the role
        // menu.
        switch (v.getId()) {
            case R.id.topRight:
                showCityPicker();
                break;
            case R.id.tvSelectType:
                showRoleTypeMenu();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in bindSearchInput.
        binding.keywordInput.removeTextChangedListener(keywordWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public GoodsViewModel createViewModel() {
        return new ViewModelProvider(this).get(GoodsViewModel.class);
    }
    /**
     * Shows the picker over cityList2 and reloads with the chosen city.
     */
    public final void showCityPicker(){
        GoodsCityPicker picker = new GoodsCityPicker(context,new GoodsCityPicker.GoodsCitySelectListener() {
            @Override
            public void onCitySelected(GoodsCityBean currentCityBean) {
                binding.titleBar.topRight.setText(currentCityBean.getName());
                // The code "-1" stands for all cities; cityCode becomes "" and is left out of the
                // request.
                if("-1".equals(currentCityBean.getCityCode())){
                    cityCode="";
                }else{
                    cityCode = currentCityBean.getCityCode();
                }
                // The intent's id lists are cleared; otherwise loadCategories would null the newly
                // chosen cityCode again.
                ids2=null;
                ids=null;
                retry();
            }
        });
        picker.show(binding.titleBar.topRight,cityList2);

    }
    @Override
    public RecyclerView.Adapter createAdapter() {
        agentAdapter = new SingleDataBindingNoPUseAdapter<GoodsCityAgentBean>(R.layout.item_goods) {
            @Override
            public void convert(BaseViewHolder holder, GoodsCityAgentBean  agent) {
                super.convert(holder, agent);
                TextView tvGoodsHead = holder.getView(R.id.tvGoodsHead);
                // The avatar shows the first character of the agent's name.
                tvGoodsHead.setText(agent.getName().substring(0,1));
                // A type of 1 labels the role name as the linked BD; any other type labels it as
                // the person in charge.
                holder.setText(R.id.tvGoodsRole,(agent.getType()==1?"对接BD:":"负责人:")+agent.getRoleName());
                String roleType1="";
                if ("city_operate".equals(agent.getRoleType())){
                    roleType1="城市运营";
                }else if ("city_maintain".equals(agent.getRoleType())){
                    roleType1="城市运维";
                }else if ("city_general_agent".equals(agent.getRoleType())){
                    roleType1="城市总代理";
                }else if ("city_sub_agent".equals(agent.getRoleType())){
                    roleType1="城市子代理";
                }else {
                    // An unknown roleType hides tvChangeAgent and returns.
                    holder.setGone(R.id.tvChangeAgent,true);
                    return;
                }
                // The view is shown explicitly because a recycled holder may have been hidden by
                // an earlier row with an unknown role.
                holder.setText(R.id.tvChangeAgent,roleType1);
                holder.setVisible(R.id.tvChangeAgent,true);
            }
        };
        agentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with id above -1 open details; the bean is passed as a Gson JSON
                // string.
                if (agentList.get(position).getId()>-1){
                    String agentObj=new Gson().toJson(agentList.get(position));
                    startActivity(GoodsDetailActivity.createIntent(context,agentObj));
                }
            }
        });
        return agentAdapter;


    }
    /**
     * The cityCode extra set here is read back in applyCityList.
     */
    public static Intent createIntent(Context context, String cityCode) {
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra("cityCode", cityCode);
        return intent;
    }

}
