/*
 * Shows a list of strings as a popup menu and reports the tapped row's position to a listener. The
 * constructor builds the content view, sets up the RecyclerView with a data-binding adapter, and
 * adds the data last, so that row binding can already read the adapter field. A tap closes the
 * popup and then passes the position to the OnCabinSelectListener given through setSelectListener.
 * With no listener set, taps do nothing.
 */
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
        setContentView(onCreateContentView());
        setPopupFadeEnable(true);
        // This gravity applies to shows without an anchor; showPopupWindow(View) replaces it
        // before an anchored show.
        setPopupGravity(17);
        setBackground(null);
        RecyclerView recyclerView = findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ItemAnimator animator = new androidx.recyclerview.widget.DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        adapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_cabin_setting) {
            @Override
            public void convertBinding(BaseViewHolder holder, final String item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                // Binds the row's index in the adapter data; duplicate strings all get the index
                // of their first occurrence.
                binding.setVariable(149, adapter.getData().indexOf(item));
            }
        };
        // Needs selectListener set, or the tap neither dismisses nor reports; dismiss runs before
        // onSelect is called.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectListener != null) {
                dismiss();
                selectListener.onSelect(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // Added only after the adapter field is assigned, because convertBinding reads that field
        // while rows bind.
        adapter.addData(data);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_cabin_setting_pop);
    }

    /**
     * 选项
     */
    public interface OnCabinSelectListener {

        void onSelect(int index);
    }

    @Override
    public void showPopupWindow(View target) {
        // Replaces the constructor's gravity for anchored shows, and the new value stays for any
        // later show.
        setPopupGravity(83);
        super.showPopupWindow(target);
    }

    /**
     * Returns this so the setter can be chained straight after the constructor.
     */
    public CabinSettingDialog setSelectListener(OnCabinSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
