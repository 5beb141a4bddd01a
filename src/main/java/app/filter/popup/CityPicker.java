/*
 * Shows a bottom popup for stepping down a tree of BdCityListBean entries, where each entry's
 * getDepts() list holds the next level. cityList is the breadcrumb row of levels already entered,
 * and childCityList holds the options of the current level. show stores the caller's two lists;
 * PopupHelper then inflates the layout and calls onLayoutInflated, which binds both lists to
 * adapters. Clicks edit the two lists in place, refresh both adapters and record the last tapped
 * entry in selectedCity. A choice reaches CitySelectListener from the confirm button or from
 * tapping an option with no sub-levels, and the popup then closes.
 */
package app.filter.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdCityListBean;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CityPicker implements PopupHelper.ViewInflatedListener {

    public Context context;
    public List<BdCityListBean> cityList = new ArrayList<>();  //已选中的城市
    public List<BdCityListBean> childCityList = new ArrayList<>(); //子城市列表
    public CitySelectListener listener;
    public SingleDataBindingNoPUseAdapter cityAdapter;
    public SingleDataBindingNoPUseAdapter childCityAdapter;

    /**
     * Last entry tapped in either list. It starts as a freshly built bean rather than null, and it
     * is only sent to the listener once it has a non-empty name.
     */
    public BdCityListBean selectedCity = new BdCityListBean();

    public CityPicker(Context context, CitySelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onLayoutInflated(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_address_selector_bottom) {
            ImageView imgGb = view.findViewById(R.id.img_guanbi);
            Button btnSubmit = view.findViewById(R.id.bt_sure);
            RecyclerView rvSelectName = view.findViewById(R.id.rvSelectCityName);
            RecyclerView rvChildCity = view.findViewById(R.id.rvChildCity);
            //城市上面显示的城市
            setupCityList(rvSelectName);
            //城市下面的城市
            setupChildCityList(popupWindow, rvChildCity);
            imgGb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Confirm sends whatever was tapped last, which may be a level that still has
            // sub-levels, and it closes the popup whether or not anything was sent.
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != selectedCity) {
                        if (listener != null && !TextUtils.isEmpty(selectedCity.getName())) {
                            listener.onCitySelected(selectedCity);
                        }
                    }
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Builds the vertical list of options for the current level. Rows are colored by comparing
     * names with selectedCity, so options that share the selected name are all highlighted.
     */
    public final void setupChildCityList(PopupWindow popupWindow, RecyclerView rvChildCity) {

        rvChildCity.setLayoutManager(new LinearLayoutManager(context));

        childCityAdapter = new SingleDataBindingNoPUseAdapter<BdCityListBean>(R.layout.item_select_city_child_name) {
            @Override
            public void convert(BaseViewHolder holder, BdCityListBean data) {
                super.convert(holder, data);
                if (null != selectedCity && !TextUtils.isEmpty(selectedCity.getName())) {
                    if (data.getName().equals(selectedCity.getName())) {
                        TextView tvCityName = holder.getView(R.id.tvCityName);
                        tvCityName.setTextColor(context.getResources().getColor(R.color.fb6800));
                    } else {
                        TextView tvCityName = holder.getView(R.id.tvCityName);
                        tvCityName.setTextColor(context.getResources().getColor(R.color.bg_484848));
                    }
                } else {
                    TextView tvCityName = holder.getView(R.id.tvCityName);
                    tvCityName.setTextColor(context.getResources().getColor(R.color.bg_484848));
                }
            }
        };
        childCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BdCityListBean> childCity = childCityList.get(position).getDepts();
                selectedCity = childCityList.get(position);

                if (childCity != null && childCity.size() > 0) {
                    cityList.add(childCityList.get(position));
                    // The list is cleared and refilled rather than replaced, because the adapter
                    // was handed this list object and shows the new items after the notify below.
                    childCityList.clear();
                    for (int i = 0; i < childCity.size(); i++) {
                        childCityList.add(childCity.get(i));
                    }
                } else {
                    // A leaf with an empty name, or with no listener set, is only recorded in
                    // selectedCity, and the popup stays open.
                    if (null != selectedCity && listener != null && !TextUtils.isEmpty(selectedCity.getName())) {
                        listener.onCitySelected(selectedCity);
                        popupWindow.dismiss();
                    }
                }
                // Both adapters are refreshed because stepping down changes the breadcrumb,
                // including which item is last and highlighted, as well as the options.
                cityAdapter.notifyDataSetChanged();
                childCityAdapter.notifyDataSetChanged();
            }
        });
        rvChildCity.setAdapter(childCityAdapter);
        childCityAdapter.setNewData(childCityList);
    }

    /**
     * Builds the horizontal breadcrumb row. The last entry is drawn in the fb6800 color to mark
     * the current level, and earlier entries are drawn in black.
     */
    public final void setupCityList(RecyclerView rvSelectName) {
        rvSelectName.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        cityAdapter = new SingleDataBindingNoPUseAdapter<BdCityListBean>(R.layout.item_select_city_name) {
            @Override
            public void convert(BaseViewHolder holder, BdCityListBean data) {
                super.convert(holder, data);
                int position = holder.getAdapterPosition();
                int size = cityList.size();
                if (position == size - 1) {
                    TextView tvCityName = holder.getView(R.id.tvCityName);
                    tvCityName.setTextColor(context.getResources().getColor(R.color.fb6800));
                } else {
                    TextView tvCityName = holder.getView(R.id.tvCityName);
                    tvCityName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        };
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BdCityListBean city = cityList.get(position);
                selectedCity = city;
                childCityList.clear();
                if (city != null) {
                    for (int i = 0; i < city.getDepts().size(); i++) {
                        childCityList.add(city.getDepts().get(i));
                    }
                }
                //把被点击position后面的也清除
                for (Iterator<BdCityListBean> it = cityList.iterator(); it.hasNext(); ) {
                    BdCityListBean d = it.next();
                    // indexOf returns the first matching position in the list as it has shrunk so
                    // far. An entry is removed when that position lies after the tapped one.
                    int index = cityList.indexOf(d);
                    if (position < index) {
                        it.remove();
                    }
                }
                cityAdapter.notifyDataSetChanged();
                childCityAdapter.notifyDataSetChanged();
            }
        });
        rvSelectName.setAdapter(cityAdapter);
        cityAdapter.setNewData(cityList);
    }

    /**
     * The lists must be assigned before builder.show(context), because that call runs
     * onLayoutInflated at once and passes these lists to the adapters. The popup is full width and
     * 60% of the screen tall, for example 1200 px on a 2000 px screen. The builder keeps only one
     * background, so the second setBackground call replaces the first.
     */
    public void show(View anchor, List<BdCityListBean> cityListBeans, List<BdCityListBean> cityListBeansChild) {
        cityList = cityListBeans;
        childCityList = cityListBeansChild;
        // 计算屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        PopupHelper.PopupBuilder builder = PopupHelper.getBuilder();
        builder.setLayoutResId(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.AnimUp)
                .setBackground(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.6f))
                .setListener(this)
                .setDimBackground(true)
                .setDimAmount(0.7f)
                .setBackground(new ColorDrawable(999999))
                .show(context).show(anchor);
    }

    public interface CitySelectListener {
        void onCitySelected(BdCityListBean selectedCity);
    }
}
