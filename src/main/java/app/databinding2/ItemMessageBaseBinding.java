/*
 * Abstract binding base for a message list row. It holds the title and time texts, with mContent
 * as the slot for a MessageBean.ContentDTO.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.MessageBean;

public abstract  class ItemMessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    public MessageBean.ContentDTO mContent;

    /**
     * ivUnRead and llMessage are passed in without being kept. tvTitle and tvTime are told apart
     * only by position.
     */
    public ItemMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivUnRead, LinearLayout llMessage, TextView tvTitle, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }
}
