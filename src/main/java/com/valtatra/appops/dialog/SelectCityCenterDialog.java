/*
 * Shows a centered single-choice list of city codes with a hook icon on the selected entry, and
 * lets the caller swap the list through updateData. Nothing is preselected here: each row's icon
 * follows the flag already held in its CityCode. A tap, when a listener is set, walks the
 * adapter's current data, flags only the tapped item, notifies the listener and redraws the rows;
 * the popup is dismissed either way.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CityCode;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCityCenterDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<CityCode> adapter;

    public SelectCityCenterDialog(Context context, final List<CityCode> cityCodes) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<CityCode>(R.layout.item_select_city_center) {
            @Override
            public void convertBinding(BaseViewHolder holder, CityCode cityCode, ViewDataBinding binding) {
                super.convertBinding(holder, cityCode, binding);
                // binding variable 149 receives the item's position
                binding.setVariable(149, adapter.getData().indexOf(cityCode));
                boolean isSelect = cityCode.isSelect();
                ImageView view = holder.getView(R.id.ivHook);
                view.setImageResource(isSelect ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        });
        // An empty list is accepted here, since nothing is read by index before a tap.
        adapter.replaceData(cityCodes);
        // The lambda parameter is named adapter1, so adapter inside it is the field, which
        // replaceData and updateData keep current.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                // Loops over adapter.getData() rather than the constructor's list, so it follows
                // whatever updateData last installed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CityCode cityCode = adapter.getData().get(i);
                    if (i == position) {
                        cityCode.setSelect(true);
                    } else {
                        cityCode.setSelect(false);
                    }
                }

                listener.onSelected(adapter.getData().get(position));
                // Redraws every row so the hook icons match the new flags.
                adapter.notifyDataSetChanged();
            }
            dismiss();
        });
    }

    /**
     * Replaces the shown items; the select flags come with the new CityCode objects and are not
     * reset.
     */
    public void updateData(List<CityCode> cityCodeList) {
        adapter.replaceData(cityCodeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_current_and_point_pop);
    }

    private CityCenterSelectListener listener;

public SelectCityCenterDialog setListener(CityCenterSelectListener listener) {
        this.listener = listener;
        return this;
        }

public interface CityCenterSelectListener {
    void onSelected(CityCode cityCode);
}
}
