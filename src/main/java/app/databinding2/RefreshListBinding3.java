/*
 * Abstract binding for a refreshable list with a title. It keeps a refresh layout, a RecyclerView,
 * a title TextView and the error and empty areas, all fixed by the constructor in parameter order.
 * The data-error and empty areas are ViewStubProxy objects that may not be inflated yet, while
 * netErrorView is a plain View.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final ViewStubProxy dataErrorViewStub;
    public final View netErrorView;
    public final ViewStubProxy emptyViewStub;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTitle;

    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy dataErrorViewStub, View netErrorView, ViewStubProxy emptyViewStub,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewStub = dataErrorViewStub;
        this.netErrorView = netErrorView;
        this.emptyViewStub = emptyViewStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}
