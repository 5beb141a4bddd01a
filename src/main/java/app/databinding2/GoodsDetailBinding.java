/*
 * Binding base for an agent detail block that exposes the agent name and phone TextViews and holds
 * the agent detail entry in mAgentDetail.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsDetailBean;

public abstract class GoodsDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView phoneText;
    public GoodsDetailBean.EamAgentDetailRespsDTO mAgentDetail;
    /**
     * tvAgentName and tvAgentPhone become nameText and phoneText.
     */
    public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAgentName, TextView tvAgentPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvAgentName;
        this.phoneText = tvAgentPhone;
    }
}
