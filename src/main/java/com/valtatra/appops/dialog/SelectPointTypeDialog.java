/*
 * Shows a centered single-choice list of point types with a hook icon on the selected label. The
 * first label is flagged when the dialog is built, so the list must hold at least one entry. A
 * tap, when a listener is set, flags only the tapped label in the caller's list and passes it to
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
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectPointTypeDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<CurrentAndPointBean.LabelsBean> adapter;

    public SelectPointTypeDialog(Context context, final List<CurrentAndPointBean.LabelsBean> selectPointModels) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        // Hook icons read each label's flag at bind time.
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<CurrentAndPointBean.LabelsBean>(R.layout.item_select_point_type) {
            @Override
            public void convertBinding(BaseViewHolder holder, CurrentAndPointBean.LabelsBean pointBean, ViewDataBinding binding) {
                super.convertBinding(holder, pointBean, binding);
                // binding variable 149 receives the item's position
                binding.setVariable(149, adapter.getData().indexOf(pointBean));
                boolean isSelect = pointBean.isSelect();
                ImageView view = holder.getView(R.id.ivHook);
                view.setImageResource(isSelect ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        });
        // Preselects the first label; an empty list throws IndexOutOfBoundsException here.
        selectPointModels.get(0).setSelect(true);
        adapter.addData(selectPointModels);
        // The lambda parameter adapter hides the field of the same name inside this block.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, the flags stay unchanged, but dismiss() still runs.
            if (listener != null) {
                // Example: two labels with position 0 tapped leave the first true and the second
                // false.
                for (int i = 0; i < selectPointModels.size(); i++) {
                    CurrentAndPointBean.LabelsBean labelsBean = selectPointModels.get(i);
                    if (i == position) {
                        labelsBean.setSelect(true);
                    } else {
                        labelsBean.setSelect(false);
                    }
                }
                // The listener gets the bean from the caller's list at the tapped position, after
                // its flag is set.
                listener.onSelected(selectPointModels.get(position));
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

    private PointTypeSelectListener listener;

/**
 * Returns this so it can chain onto the constructor.
 */
public SelectPointTypeDialog setListener(PointTypeSelectListener listener) {
        this.listener = listener;
        return this;
        }

/**
 * Implemented by the caller to receive the chosen label.
 */
public interface PointTypeSelectListener {
    void onSelected(CurrentAndPointBean.LabelsBean labelsBean);
}
}
