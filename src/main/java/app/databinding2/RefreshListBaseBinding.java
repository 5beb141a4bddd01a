/*
 * Abstract data binding for a refreshable result list. It holds a recycler view inside a refresh
 * layout, a footer view, and view stubs for network-error and data-error views that exist only
 * after inflation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final ViewStubProxy netErrorStub;

    public final View footerView;

    public final ViewStubProxy dataErrorStub;

    public final RecyclerView resultList;

    public final SmartRefreshLayout refreshLayout;

    public RefreshListBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ViewStubProxy netErrorViewSub,
            final View vFooter,
            final ViewStubProxy dataErrorViewSub,
            final RecyclerView rvSearch,
            final SmartRefreshLayout swipRefreshQuery
    ) {
        // Parameters arrive as netErrorViewSub, vFooter, dataErrorViewSub, rvSearch and
        // swipRefreshQuery. rvSearch becomes resultList and swipRefreshQuery becomes
        // refreshLayout, so positional callers must follow this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.netErrorStub = netErrorViewSub;
        this.footerView = vFooter;
        this.dataErrorStub = dataErrorViewSub;
        this.resultList = rvSearch;
        this.refreshLayout = swipRefreshQuery;
    }

}
