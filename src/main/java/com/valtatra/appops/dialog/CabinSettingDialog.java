package com.valtatra.appops.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单选择弹窗
 */
public class CabinSettingDialog extends BasePopupWindow {

    public SingleDataBindingNoPUseAdapter adapter;

    public OnCabinSelectListener selectListener;

    public CabinSettingDialog(Context context, List<String> data) {
        super(context);
        v0(true);
        z0(17);
        f0(null);
        RecyclerView recyclerView = o(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ItemAnimator animator = new f.y.e.d();
        recyclerView.setItemAnimator(animator);
        // Each row's index comes from indexOf, so duplicate strings in data all bind the index of
        // their first occurrence.
        adapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_cabin_setting) {
            @Override
            public void convertBinding(BaseViewHolder holder, final String item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                binding.H(149, adapter.getData().indexOf(item));
            }
        };
        // Clicks do nothing until a listener is set. The position passed to onSelect is the
        // clicked row's adapter position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectListener != null) {
                e();
                selectListener.onSelect(position);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.addData(data);
    }

    @Override
    public View G() {
        return d(R.layout.view_cabin_setting_pop);
    }

    /**
     * 选项
     */
    public interface OnCabinSelectListener {

        void onSelect(int index);
    }

    @Override
    public void D0(View target) {
        super.D0(target);
        z0(83);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public CabinSettingDialog setSelectListener(OnCabinSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
