/*
 * Shows a centered popup listing SiteTypeBean rows, with the first entry marked selected at the
 * start, and closes on any row tap. When a listener is set, the tap makes the tapped entry the
 * only selected one and passes it to the listener. Without a listener, the tap only closes the
 * popup and the selection flags stay as they were.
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
import com.valtatra.appops.beans.SiteTypeBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择站点类型
 */
public class SelectSiteTypeDialog extends BasePopupWindow {
    public SiteTypeSelectListener listener;

    public SingleDataBindingNoPUseAdapter adapter;

    /**
     * items must hold at least one entry, since the first one is marked selected before the rows
     * are added.
     */
    public SelectSiteTypeDialog(Context context, List<SiteTypeBean> items) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SingleDataBindingNoPUseAdapter<SiteTypeBean>(R.layout.item_select_site_type_center) {
            @Override
            public void convertBinding(BaseViewHolder holder, SiteTypeBean item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                // Binds the row's index in the adapter data to binding variable 149; indexOf finds
                // the first equal entry, so two equal beans would both get the lower index.
                binding.setVariable(149, adapter.getData().indexOf(item));
                boolean b = item.isSelect();
                ImageView iv = holder.getView(R.id.ivHook);
                iv.setImageResource(b ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        };
        rcv.setAdapter(adapter);
        rcv.setAdapter(adapter);
        // Only sets the first flag, so any other entry the caller already flagged stays selected
        // too.
        items.get(0).setSelect(true);
        adapter.addData(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // For a tap at position 1 of 3, entries 0 and 2 are cleared and entry 1 is set
                // before it is passed on.
                for (int i = 0; i < items.size(); i++) {
                    SiteTypeBean item = items.get(i);
                    if (i == position)
                        item.setSelect(true);
                    else
                        item.setSelect(false);
                }
                listener.onSelected(items.get(position));
            }
            dismiss();
        });
    }

    @Override
    public void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_current_and_point_pop);
    }

    public interface SiteTypeSelectListener {
        void onSelected(SiteTypeBean siteTypeBean);
    }

    public SelectSiteTypeDialog setListener(SiteTypeSelectListener siteTypeSelectListener) {
        listener = siteTypeSelectListener;
        return this;
    }
}
