/*
 * Shows a popup listing VoltageType rows that slides in and out by a distance based on the row
 * count. A row tap passes the tapped entry to the listener if one is set and then closes the
 * popup. The dialog keeps no selection state of its own.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.VoltageType;
import com.immotor.appops.R;

import app.config.util.DimenUtils;
import app.config.common.utils.PopupAnimations;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectVoltageTypeDialog extends BasePopupWindow {
    public VoltageTypeSelectListener listener;
    public SingleDataBindingNoPUseAdapter adapter;

    public SelectVoltageTypeDialog(Context context, List<VoltageType> items) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SingleDataBindingNoPUseAdapter<VoltageType>(R.layout.item_select_voltage_view) {
            @Override
            public void convertBinding(BaseViewHolder holder, VoltageType voltageType, ViewDataBinding binding) {
                super.convertBinding(holder, voltageType, binding);
                // Binds each row's index in the adapter data to binding variable 149, using the
                // first equal entry when entries repeat.
                binding.setVariable(149, adapter.getData().indexOf(voltageType));
            }
        };
        rcv.setAdapter(adapter);
        adapter.addData(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSelected(items.get(position));
            }
            dismiss();
        });
        // The animation distance is the popup's height at this point plus 40 dp per row as
        // converted by DimenUtils; if 40 dp comes to 80 px, three rows add 240 px.
        int h = getHeight() + items.size() * DimenUtils.dpToPx(getContext().getApplication(), 40.0F);
        // These animations use the row-based distance, unlike the overrides below.
        setDismissAnimation(PopupAnimations.exitAnimation(h));
        setShowAnimation(PopupAnimations.enterAnimation(h));
    }

    @Override
    public void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
    }

    public interface VoltageTypeSelectListener {
        void onSelected(VoltageType voltageType);
    }

    public SelectVoltageTypeDialog setListener(VoltageTypeSelectListener siteTypeSelectListener) {
        listener = siteTypeSelectListener;
        return this;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_voltage_pop);
    }

    /**
     * Builds the show animation from getHeight() alone, without the per-row addition used in the
     * constructor.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return PopupAnimations.enterAnimation(getHeight());
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return PopupAnimations.exitAnimation(getHeight());
    }
}
