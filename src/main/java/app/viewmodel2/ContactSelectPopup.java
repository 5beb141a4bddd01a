/*
 * Shows a bottom popup listing the selected contacts, each with a remove control. showPopup stores
 * the list and the anchor, then builds the window through PopupHelper with this object as the
 * inflation listener. onLayoutInflated then attaches the recycler and adapter. A tap on a remove
 * control drops that item from the shared list and tells the listener. The popup then closes if
 * the list is empty, or else refreshes and moves. Every dismissal is forwarded to onDismiss2.
 */
package app.viewmodel2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.FilterContactListBean;
import com.immotor.appops.R;

import app.filter.popup.PopupHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectPopup implements PopupHelper.ViewInflatedListener {
    public Context context;
    /**
     * Holds the list passed to showPopup itself, not a copy, so removals made by the click
     * listener also change the caller's list.
     */
    public List<FilterContactListBean> items = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter<FilterContactListBean> adapter;
    public View anchorView;
    public ContactSelectListener listener;

    public interface ContactSelectListener {
        void onItemRemoved(FilterContactListBean removedItem);
        void onDismiss2(); // 弹窗关闭监听
    }


    public ContactSelectPopup(Context context, ContactSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }



    @Override
    public void onLayoutInflated(PopupWindow popup, View view, int layoutResId) {
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 触发外部监听的关闭事件
                if (listener != null) {
                    listener.onDismiss2();
                }
            }
        });

        // The dismiss listener is set for any layout; only the contact layout gets the recycler.
        if (layoutResId == R.layout.bd_selector_bottom) {
            RecyclerView recyclerView = view.findViewById(R.id.rvSelectBd);
            setupRecycler(popup, recyclerView);

        }
    }

    public final void setupRecycler(PopupWindow popup, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager((context)));
        adapter = new ContactAdapter(this, R.layout.item_select_om_contact, popup);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(items);

    }

    public void showPopup(View view, List<FilterContactListBean> items) {
        this.items = items;
        this.anchorView = view;
        // The vertical offset grows with the number of rows, capped at 6. For 3 contacts, y is the
        // anchor's top minus 3*50-20 = 130 dp, converted to pixels.
        int size = Math.min(items.size(), 6);


        PopupHelper.PopupBuilder builder = PopupHelper.getBuilder();
        builder.setLayoutResId(R.layout.bd_selector_bottom);
        builder.setAnimationStyle(R.style.AnimUp);
        builder.setBackground(new BitmapDrawable());
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener(this);
        builder.setDimBackground(true);
        builder.setBackground(new ColorDrawable(999999));
        builder.show(context).showAtLocation(view, Gravity.NO_GRAVITY, 0, view.getTop() - UIUtil.dip2px(context, size * 50 - 20));
    }


    public static class ContactAdapter extends SingleDataBindingNoPUseAdapter<FilterContactListBean> {
        private final ContactSelectPopup popup;
        private final PopupWindow popupWindow;

        public ContactAdapter(ContactSelectPopup contactSelectPopup, int layoutResourceId, PopupWindow popupWindow) {
            super(layoutResourceId);
            this.popup = contactSelectPopup;
            this.popupWindow = popupWindow;
        }

        @Override
        public void convert(BaseViewHolder helper, FilterContactListBean item) {
            super.convert(helper, item);
            // A new click listener is bound each time a row is bound, so a click always refers to
            // the item the row currently shows.
            helper.getView(R.id.imSelect).setOnClickListener(new ContactClickListener(this, item));

        }


        public static class ContactClickListener implements View.OnClickListener {
            private final ContactAdapter adapter;
            private final FilterContactListBean bean;

            public ContactClickListener(ContactAdapter contactAdapter, FilterContactListBean item) {
                this.adapter = contactAdapter;
                this.bean = item;
            }

            @Override
            public void onClick(View v) {
                // Removes the first equal element before notifying, so onItemRemoved sees the list
                // without it.
                adapter.popup.items.remove(bean);

                // 调用外部传递的listener的onItemRemoved()
                if (adapter.popup.listener != null) {
                    adapter.popup.listener.onItemRemoved(bean);
                }
                //用户清空
                if (adapter.popup.items.size() == 0) {
                    adapter.popupWindow.dismiss();
                } else {
                    adapter.popup.adapter.notifyDataSetChanged();
                    // The popup is moved to fit the new row count. For 2 rows the y offset is
                    // minus the anchor's height plus 2*50+20 = 120 dp.
                    int size = Math.min(adapter.popup.items.size(), 6);
                    adapter.popupWindow.update(adapter.popup.anchorView, 0,-(adapter.popup.anchorView.getHeight() + UIUtil.dip2px(adapter.popup.context,size*50+20)),-1,-2);

                }
            }
        }
    }


}
