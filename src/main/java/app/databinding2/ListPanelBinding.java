package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a list panel with the two error stubs and a LinearLayout filter bar.
 */
public abstract class ListPanelBinding extends ViewDataBinding {

    public final ViewStubProxy dataErrorViewSub;
    public final LinearLayout llFilter;
    public final ViewStubProxy netErrorViewSub;
    public final RecyclerView rvWorkOrder;
    public final TextView tvFilterDay;
    public final TextView tvFilterRange;

    /**
     * The refresh layout is the fifth positional argument and must be passed even though no field
     * is assigned from it. Stub proxies return null bindings until inflated.
     */
    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy dataErrorViewSub
            , LinearLayout llFilter
            , ViewStubProxy netErrorViewSub
            , RecyclerView rvWorkOrder
            , SmartRefreshLayout swipRefresh
            , TextView tvFilterDay
            , TextView tvFilterRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.llFilter = llFilter;
        this.netErrorViewSub = netErrorViewSub;
        this.rvWorkOrder = rvWorkOrder;
        this.tvFilterDay = tvFilterDay;
        this.tvFilterRange = tvFilterRange;
    }


}
