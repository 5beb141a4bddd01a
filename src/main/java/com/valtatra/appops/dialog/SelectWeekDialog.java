/*
 * Shows a centered multi-choice week popup in which each tap flips that WeekBean's selected flag
 * and its hook icon, and nothing is reported until the popup is dismissed. dismiss then collects
 * every selected entry of allItems, in list order, into the reused selectedItems list and passes
 * it to the listener if one is set.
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

public class SelectWeekDialog extends BasePopupWindow {
    /**
     * allItems is filled in the constructor with the caller's WeekBean objects; selectedItems is a
     * single list cleared and refilled on each dismiss, so a kept reference changes with later
     * dismissals.
     */
    public List<WeekBean> allItems, selectedItems = new ArrayList<>();

    public WeekSelectListener listener;

    public SingleDataBindingNoPUseAdapter adapter;

    public SelectWeekDialog(Context context, List<WeekBean> items) {
        super(context);
        setContentView(onCreateContentView());
        this.allItems = new ArrayList<>();
        this.allItems.clear();
        // The adapter is fed the original list, but both lists hold the same objects, so the flags
        // flipped by taps are what dismiss reads.
        this.allItems.addAll(items);
        setBackPressEnable(true);
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SingleDataBindingNoPUseAdapter<WeekBean>(R.layout.item_select_week) {
            @Override
            public void convertBinding(BaseViewHolder holder, WeekBean item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                boolean b = item.isSelected();
                ImageView iv = holder.getView(R.id.ivHook);
                iv.setImageResource(b ? R.mipmap.week_selected : R.mipmap.week_unselected);
            }
        };
        rcv.setAdapter(adapter);

        adapter.addData(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a selected row unselects it and the reverse, so any number of rows,
            // including none, may be selected; only this row is redrawn.
            items.get(position).setSelected(!items.get(position).isSelected());
            this.adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_week);
    }

    public interface WeekSelectListener {
        void onSelected(List<WeekBean> selectWeeks);
    }

    public SelectWeekDialog setListener(WeekSelectListener weekSelectListener) {
        listener = weekSelectListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        selectedItems.clear();
        // Entries the caller had already marked selected count as well; with none selected the
        // listener receives an empty list.
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isSelected()) {
                selectedItems.add(allItems.get(i));
            }
        }
        if (listener != null) {
            listener.onSelected(selectedItems);
        }

    }
}
