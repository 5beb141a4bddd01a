/*
 * Shows a centered single-choice list of forbidden reasons with a hook icon marking the chosen
 * one. The first reason is flagged at construction, so the list must hold at least one entry. A
 * tap, when a listener is set, flags only the tapped reason in the caller's list and hands it to
 * the listener; the popup is dismissed either way.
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
import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectForbiddenReasonDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<ForbiddenReasonBean> adapter;

    public SelectForbiddenReasonDialog(Context context, final List<ForbiddenReasonBean> reasonList) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        // Each row's hook shows selected or unselected from isSelect() at bind time.
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<ForbiddenReasonBean>(R.layout.item_select_forbidden_reason_type) {
            @Override
            public void convertBinding(BaseViewHolder holder, ForbiddenReasonBean reasonBean, ViewDataBinding binding) {
                super.convertBinding(holder, reasonBean, binding);
                // binding variable 149 receives the item's position
                binding.setVariable(149, adapter.getData().indexOf(reasonBean));
                boolean isSelect = reasonBean.isSelect();
                ImageView view = holder.getView(R.id.ivHook);
                view.setImageResource(isSelect ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        });
        // get(0) throws IndexOutOfBoundsException on an empty list.
        reasonList.get(0).setSelect(true);
        adapter.addData(reasonList);
        // The parameter is named adapter1, leaving adapter to mean the field.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // With no listener set, the flags stay unchanged, but the tap still reaches dismiss().
            if (listener != null) {
                // Example: four reasons with position 3 tapped give flags false, false, false,
                // true.
                for (int i = 0; i < reasonList.size(); i++) {
                    ForbiddenReasonBean reasonBean = reasonList.get(i);
                    if (i == position) {
                        reasonBean.setSelect(true);
                    } else {
                        reasonBean.setSelect(false);
                    }
                }
                // Receives the same bean object that was just flagged, taken from the caller's
                // list at the tapped position.
                listener.onSelected(reasonList.get(position));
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
     * Stays null until setListener is called; a null listener makes a tap only dismiss.
     */
    private ForbiddenReasonSelectListener listener;

public SelectForbiddenReasonDialog setListener(ForbiddenReasonSelectListener listener) {
        this.listener = listener;
        return this;
        }

/**
 * Called once per tap, before the popup is dismissed.
 */
public interface ForbiddenReasonSelectListener {
    void onSelected(ForbiddenReasonBean reasonBean);
}
}
