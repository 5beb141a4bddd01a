package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsCityAgentBean;

/**
 * Binds one city agent row. Of seven views, only the fourth and seventh text views are stored, as
 * tvGoodsAgentName and tvGoodsSnNum.
 */
public abstract class GoodsCityAgentBinding extends ViewDataBinding {

    public final TextView tvGoodsAgentName;
    public final TextView tvGoodsSnNum;

    public GoodsCityAgentBean bean;

    public GoodsCityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llData
            , TextView tvChangeAgent
            , TextView tvGoodsHead
            , TextView tvGoodsAgentName
            , TextView tvGoodsRole
            , TextView tvGoodsSum
            , TextView tvGoodsSnNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsAgentName = tvGoodsAgentName;
        this.tvGoodsSnNum = tvGoodsSnNum;
    }

}
