/*
 * Shows a popup listing chosen responsible persons, each with a delete icon. Tapping the icon,
 * when a listener is set, first passes that person to the listener and then removes the row from
 * the adapter; with no listener the tap does nothing. The popup closes on an outside tap, and a
 * deletion does not dismiss it.
 */
package com.valtatra.appops.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectPersonLiableDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<OpsAndMaintenaceBean.ListBean> adapter;

    public SelectPersonLiableDialog(Context context, List<OpsAndMaintenaceBean.ListBean> responsePersonList) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);//隐藏暗色背景
        setOutSideDismiss(true);//点击外部可以消失
        setAlignBackgroundGravity(Gravity.BOTTOM);
        setPopupGravity(Gravity.TOP);

        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<OpsAndMaintenaceBean.ListBean>(R.layout.item_delete_selected_responsible_person) {
            @Override
            public void convert(BaseViewHolder holder, OpsAndMaintenaceBean.ListBean aBoolean) {
                super.convert(holder, aBoolean);
                holder.getView(R.id.ivDeleteSelected).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onSelected(aBoolean);
                            // Looks up the index at click time, since earlier deletions shift
                            // positions; the listener call comes first, while the person is still
                            // in the list.
                            adapter.remove(getData().indexOf(aBoolean));
                        }
                    }
                });
            }

        });
        // No preselection or index access happens, so an empty list simply shows no rows.
        adapter.addData(responsePersonList);

    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_city_pop);
    }

    private PersonLiableSelectListener listener;

public SelectPersonLiableDialog setListener(PersonLiableSelectListener listener) {
        this.listener = listener;
        return this;
        }

public interface PersonLiableSelectListener {
    void onSelected(OpsAndMaintenaceBean.ListBean aBoolean);
}
}
