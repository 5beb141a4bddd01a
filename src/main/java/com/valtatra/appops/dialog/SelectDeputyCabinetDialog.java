/*
 * Shows a centered single-choice list of deputy cabinets with a hook icon on the selected one. The
 * constructor marks the first cabinet selected, so the list must not be empty, and then adds the
 * items to the adapter. A tap, when a listener is set, leaves only the tapped cabinet flagged in
 * the caller's list, redraws the rows and then passes that cabinet to the listener; the popup is
 * dismissed whether or not a listener is set.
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
import com.valtatra.appops.beans.DeputyCabinetBean;
import com.immotor.appops.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectDeputyCabinetDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter<DeputyCabinetBean> adapter;

    public SelectDeputyCabinetDialog(Context context, final List<DeputyCabinetBean> electricList) {
        super(context);
        setContentView(onCreateContentView());
        setPopupFadeEnable(false);
        setPopupGravity(Gravity.CENTER);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        // Icons are drawn from each bean's flag at bind time, which is why the tap handler
        // notifies the adapter after changing flags.
        rcv.setAdapter(adapter = new SingleDataBindingNoPUseAdapter<DeputyCabinetBean>(R.layout.item_select_deputy_cabinet) {
            @Override
            public void convertBinding(BaseViewHolder holder, DeputyCabinetBean electricsBean, ViewDataBinding binding) {
                super.convertBinding(holder, electricsBean, binding);
                // binding variable 149 receives the item's position
                binding.setVariable(149, adapter.getData().indexOf(electricsBean));
                boolean isSelect = electricsBean.isSelect();
                ImageView view = holder.getView(R.id.ivHook);
                view.setImageResource(isSelect ? R.mipmap.hook_selected : R.mipmap.hook_unselected);
            }
        });
        rcv.setAdapter(adapter);
        // get(0) throws on an empty list; otherwise the first cabinet starts out selected.
        electricList.get(0).setSelect(true);
        adapter.addData(electricList);
        // Here adapter is the lambda parameter, the adapter that received the tap, which hides the
        // field of the same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, the flags stay unchanged, but dismiss() still runs.
            if (listener != null) {
                for (int i = 0; i < electricList.size(); i++) {
                    DeputyCabinetBean cabinetBean = electricList.get(i);
                    if (i == position) {
                        cabinetBean.setSelect(true);
                    } else {
                        cabinetBean.setSelect(false);
                    }
                }
                // Runs before the listener call, so the redraw is requested even if the listener
                // throws.
                adapter.notifyDataSetChanged();
                listener.onSelected(electricList.get(position));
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

    private DeputyCabinetSelectListener listener;

/**
 * Returns this for chaining onto the constructor; until it is called, taps only dismiss.
 */
public SelectDeputyCabinetDialog setListener(DeputyCabinetSelectListener listener) {
        this.listener = listener;
        return this;
        }

public interface DeputyCabinetSelectListener {
    void onSelected(DeputyCabinetBean cabinetModel);
}
}
