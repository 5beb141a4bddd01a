/*
 * Shows a popup above an anchor view that lists contacts, each row with a control that removes it.
 * show stores the list and anchor on the instance and builds the window through PopupHelper with
 * this object as the inflation callback. onLayoutInflated then attaches the dismiss callback and
 * fills the RecyclerView through setupList. Removing a row edits that same stored list, tells the
 * SelectionListener, and then either dismisses the window once the list is empty or refreshes and
 * moves it.
 */
package app.filter.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdContactBean;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class BdContactPopup implements PopupHelper.ViewInflatedListener {
    /**
     * show replaces this with the caller's list itself, so removals made in the popup also shrink
     * the caller's list.
     */
    public List<BdContactBean> contacts = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter adapter;
    public View anchorView;
    public Context context;
    public SelectionListener listener;

    public interface SelectionListener {
        void onContactRemoved(BdContactBean contact);

        void onDismissed();
    }

    public BdContactPopup(Context context, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(View anchor, List<BdContactBean> contacts) {
        this.contacts = contacts;
        this.anchorView = anchor;

        // The row count for the height estimate is capped at six; for 3 contacts the offset is
        // 3*50-20 = 130 dp.
        int size = Math.min(contacts.size(), 6);

        PopupHelper.PopupBuilder builder = PopupHelper.getBuilder();
        builder.setLayoutResId(R.layout.bd_selector_bottom);
        builder.setAnimationStyle(R.style.AnimUp);
        builder.setBackground(new BitmapDrawable());
        builder.setSize(-1, -2);
        builder.setListener(this);
        builder.setDimBackground(true);
        builder.setBackground(new ColorDrawable(999999));

        // Placed above the anchor, with room for at most six rows
        builder.show(context).showAtLocation(anchor, 0, 0, anchor.getTop() - UIUtil.dip2px(context, size * 50 - 20));
    }

    /**
     * The dismiss hook is attached whatever the layout id, so onDismissed also fires when the
     * window closes itself after the last contact is removed.
     */
    @Override
    public void onLayoutInflated(PopupWindow popupWindow, View view, int layoutId) {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
        // Only the contact layout holds the list, so any other layout id skips the list setup.
        if (layoutId == R.layout.bd_selector_bottom) {
            RecyclerView list = view.findViewById(R.id.rvSelectBd);
            setupList(popupWindow, list);
        }
    }

    /**
     * Builds a fresh adapter tied to this window and gives it the stored contacts list, which the
     * remove handler edits before calling notifyDataSetChanged.
     */
    public final void setupList(PopupWindow popupWindow, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContactAdapter(this, R.layout.item_select_bd_contact, popupWindow);
        list.setAdapter(adapter);
        adapter.setNewData(contacts);
    }

    public class ContactAdapter extends SingleDataBindingNoPUseAdapter<BdContactBean> {
        public final BdContactPopup popup;
        public final PopupWindow window;

        public ContactAdapter(BdContactPopup popup, int layoutResId, PopupWindow window) {
            super(layoutResId);
            this.popup = popup;
            this.window = window;
        }

        @Override
        public void convert(BaseViewHolder helper, BdContactBean item) {
            super.convert(helper, item);
            // A new handler is bound on each bind and captures that row's item, so a recycled view
            // removes the contact it currently shows.
            helper.getView(R.id.imSelect).setOnClickListener(new RemoveClickListener(this, item));
        }

        public class RemoveClickListener implements View.OnClickListener {
            public final ContactAdapter adapter;
            public final BdContactBean contact;

            public RemoveClickListener(ContactAdapter adapter, BdContactBean contact) {
                this.adapter = adapter;
                this.contact = contact;
            }

            @Override
            public void onClick(View v) {
                // The contact is removed from the shared list before the listener is told, so the
                // caller's list no longer holds it when onContactRemoved runs.
                getContacts(adapter.popup).remove(contact);
                if (listener != null) {
                    listener.onContactRemoved(contact);
                }
                // An empty list dismisses the window, which in turn reaches onDismissed through
                // the listener set in onLayoutInflated.
                if (getContacts(adapter.popup).size() == 0) {
                    adapter.window.dismiss();
                } else {
                    getAdapter(adapter.popup).notifyDataSetChanged();
                    int size = Math.min(getContacts(adapter.popup).size(), 6);
                    // Repositions relative to the anchor, shifted up by the anchor height plus
                    // (rows*50+20) dp; 2 remaining rows give anchorHeight + 120 dp.
                    adapter.window.update(getAnchorView(adapter.popup), 0, -(getAnchorView(adapter.popup).getHeight() + UIUtil.dip2px(BdContactPopup.getContext(adapter.popup), size * 50 + 20)), -1, -2);
                }
            }
        }
    }

    /**
     * Static accessors let the nested listener reach the popup's fields through its popup
     * reference; they return raw types.
     */
    public static List getContacts(BdContactPopup popup) {
        return popup.contacts;
    }

    public static SingleDataBindingNoPUseAdapter getAdapter(BdContactPopup popup) {
        return popup.adapter;
    }

    public static View getAnchorView(BdContactPopup popup) {
        return popup.anchorView;
    }

    public static Context getContext(BdContactPopup popup) {
        return popup.context;
    }
}
