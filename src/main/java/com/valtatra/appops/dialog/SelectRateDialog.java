/*
 * Shows a centered popup listing WeekBean rows from R.layout.item_select_rate_rule and lets the
 * user pick exactly one. The constructor copies the given list into items, builds the RecyclerView
 * and adapter, and wires a click handler. A tap marks only the tapped row as selected, reports it
 * through the listener set with setListener, redraws the rows and closes the popup.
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
import com.valtatra.appops.beans.WeekBean;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectRateDialog extends BasePopupWindow {
    public List<WeekBean> items;
    public RateSelectListener listener;

    public SingleDataBindingNoPUseAdapter adapter;

    /**
     * The list must be non-null, and setListener must be called before the first tap, because the
     * click handler calls the listener directly.
     */
    public SelectRateDialog(Context context, List<WeekBean> items, final int layout) {
        super(context);
        setContentView(onCreateContentView());
        // items is a new list holding the same WeekBean objects, so selection flags written
        // through either list are seen by both.
        this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);
        setBackPressEnable(true);
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SingleDataBindingNoPUseAdapter<WeekBean>(R.layout.item_select_rate_rule) {
            @Override
            public void convertBinding(BaseViewHolder holder, WeekBean item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                boolean b = item.isSelected();
                ImageView iv = holder.getView(R.id.ivHook);
                // The hook icon follows each row's own selected flag, so a row only changes its
                // look after a notify call rebinds it.
                iv.setImageResource(b ? R.drawable.img_select_bg : R.drawable.img_unselect_bg);
            }
        };
        rcv.setAdapter(adapter);

        adapter.addData(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Loops over the constructor's list: for a tap at position 2 of 4, rows 0, 1 and 3
            // become unselected and row 2 becomes selected.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == position);
            }
            listener.onSelected(this.items.get(position));
            this.adapter.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    public void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_week);
    }


    public interface RateSelectListener {
        void onSelected(WeekBean weekBean);
    }

    public SelectRateDialog setListener(RateSelectListener rateSelectListener) {
        listener = rateSelectListener;
        return this;
    }
}
