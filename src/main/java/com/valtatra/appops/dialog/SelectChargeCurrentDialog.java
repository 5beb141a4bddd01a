/*
 * Shows a centered single-choice list of charging currents in which a hook icon marks the selected
 * entry. The constructor marks the first item selected, so the list must hold at least one item,
 * and then adds the items to the adapter. A tap, when a listener is set, sets the select flag on
 * the tapped item and clears it on every other one in the caller's list, then passes the tapped
 * bean to the listener; the popup is dismissed either way.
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
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectChargeCurrentDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<CurrentAndPointBean.ElectricsBean> adapter;

    public SelectChargeCurrentDialog(Context context, final List<CurrentAndPointBean.ElectricsBean> electricList) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        // Each row's hook icon is drawn from the bean's select flag at bind time, so a flag change
        // shows only when the row is bound again.
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<CurrentAndPointBean.ElectricsBean>(R.layout.item_select_charge_current) {
            @Override
            public void convertBinding(BaseViewHolder holder, CurrentAndPointBean.ElectricsBean electricsBean, ViewDataBinding binding) {
                super.convertBinding(holder, electricsBean, binding);
                // binding variable 149 receives the item's position
                binding.setVariable(149, adapter.getData().indexOf(electricsBean));
                boolean isSelect = electricsBean.isSelect();
                ImageView view = holder.getView(R.id.ivHook);
                view.setImageResource(isSelect ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        });
        rcv.setAdapter(adapter);
        // Preselects the first entry; get(0) throws IndexOutOfBoundsException on an empty list.
        electricList.get(0).setSelect(true);
        adapter.addData(electricList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, the flags stay unchanged, but the tap still reaches dismiss().
            if (listener != null) {
                // Example: with three items and position 1 tapped, the flags become false, true,
                // false.
                for (int i = 0; i < electricList.size(); i++) {
                    CurrentAndPointBean.ElectricsBean electricsBean = electricList.get(i);
                    if (i == position) {
                        electricsBean.setSelect(true);
                    } else {
                        electricsBean.setSelect(false);
                    }
                }
                listener.onSelected(electricList.get(position));
            }
            dismiss();
        });
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_current_and_point_pop);
    }

    /**
     * Null until setListener is called.
     */
    private ChargeCurrentSelectListener listener;

/**
 * Returns this so the call can chain onto the constructor.
 */
public SelectChargeCurrentDialog setListener(ChargeCurrentSelectListener listener) {
        this.listener = listener;
        return this;
        }

/**
 * Called with the tapped bean after the flags have been updated.
 */
public interface ChargeCurrentSelectListener {
    void onSelected(CurrentAndPointBean.ElectricsBean electricBean);
}
}
