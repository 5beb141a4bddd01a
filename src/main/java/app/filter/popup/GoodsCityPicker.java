/*
 * Shows a bottom popup with one flat list of GoodsCityBean entries, reusing the address-selector
 * layout with its breadcrumb row hidden. show stores the caller's list, and PopupHelper's
 * inflation callback binds that list to the adapter. Taps change selectedCity, and an entry whose
 * city code is "-1" can neither be selected nor highlighted. A choice reaches
 * GoodsCitySelectListener when the selected entry is tapped a second time or through the confirm
 * button, and the popup then closes.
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
import com.valtatra.appops.beans.GoodsCityBean;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsCityPicker implements PopupHelper.ViewInflatedListener {

    public Context context;
    public List<GoodsCityBean> cityList = new ArrayList<>();
    public GoodsCitySelectListener listener;
    public SingleDataBindingNoPUseAdapter cityAdapter;

    public GoodsCityBean selectedCity = new GoodsCityBean();

    public GoodsCityPicker(Context context, GoodsCitySelectListener listener) {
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

            // Only rvChildCity is used, so the entries appear in the vertical area and the
            // breadcrumb row takes no space.
            rvSelectName.setVisibility(View.GONE);
            setupCityList(popupWindow, rvChildCity);
            imgGb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Confirm sends the current selection only when its name is non-empty, and it closes
            // the popup in every case.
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
     * Going by the call in onLayoutInflated, the RecyclerView parameter receives rvChildCity,
     * whatever its name says.
     */
    public final void setupCityList(PopupWindow popupWindow, RecyclerView rvSelectName) {
        rvSelectName.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = new SingleDataBindingNoPUseAdapter<GoodsCityBean>(R.layout.item_select_goods_city_name) {
            @Override
            public void convert(BaseViewHolder holder, GoodsCityBean data) {
                super.convert(holder, data);
                if (null != selectedCity && !TextUtils.isEmpty(selectedCity.getName())) {
                    // Matching is by name, so an entry with code "-1" keeps the default color even
                    // when its name equals the selection's name.
                    if (data.getName().equals(selectedCity.getName()) && !"-1".equals(data.getCityCode())) {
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
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("-1".equals(cityList.get(position).getCityCode())) {
                    return;
                } else if (null != selectedCity && !TextUtils.isEmpty(selectedCity.getName()) && selectedCity.getName().equals(cityList.get(position).getName())) {
                    // With no listener set, the second tap does nothing beyond refreshing the
                    // highlight.
                    if (listener != null) {
                        listener.onCitySelected(selectedCity);
                        popupWindow.dismiss();
                    }
                } else {
                    selectedCity = cityList.get(position);
                }
                cityAdapter.notifyDataSetChanged();
            }
        });
        rvSelectName.setAdapter(cityAdapter);
        cityAdapter.setNewData(cityList);
    }

    /**
     * cityList must be set before builder.show(context), which inflates the layout and binds this
     * list at once. The popup spans the full width and 60% of the screen height.
     */
    public void show(View anchor, List<GoodsCityBean> cityListBeans) {
        cityList = cityListBeans;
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

    public interface GoodsCitySelectListener {
        void onCitySelected(GoodsCityBean selectedCity);
    }
}
