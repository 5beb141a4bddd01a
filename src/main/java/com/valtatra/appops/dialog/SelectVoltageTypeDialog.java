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
        v0(false);
        RecyclerView rcv = (RecyclerView) o(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SingleDataBindingNoPUseAdapter<VoltageType>(R.layout.item_select_voltage_view) {
            @Override
            public void convertBinding(BaseViewHolder holder, VoltageType voltageType, ViewDataBinding binding) {
                super.convertBinding(holder, voltageType, binding);
                binding.H(149, adapter.getData().indexOf(voltageType));
            }
        };
        rcv.setAdapter(adapter);
        adapter.addData(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSelected(items.get(position));
            }
            e();
        });
        int h = y() + items.size() * DimenUtils.dpToPx(v().getApplication(), 40.0F);
        A0(PopupAnimations.exitAnimation(h));
        j0(PopupAnimations.enterAnimation(h));
    }

    @Override
    public void D0(View contentView) {
        super.D0(contentView);
    }

    public interface VoltageTypeSelectListener {
        void onSelected(VoltageType voltageType);
    }

    public SelectVoltageTypeDialog setListener(VoltageTypeSelectListener siteTypeSelectListener) {
        listener = siteTypeSelectListener;
        return this;
    }

    @Override
    public View G() {
        return d(R.layout.view_select_voltage_pop);
    }

    @Override
    public Animation H() {
        return PopupAnimations.enterAnimation(y());
    }

    @Override
    public Animation L() {
        return PopupAnimations.exitAnimation(y());
    }
}
