/*
 * Abstract binding base for a list screen with pull-to-refresh. It keeps a top bar binding, a
 * RecyclerView, a SmartRefreshLayout, and header and footer ViewStubProxy slots as final fields,
 * and has a public viewModel field. The two stubs share a type, so the header must be the first
 * view argument and the footer the third.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    public final ViewStubProxy headerBinding;
    public final TopBarBinding titleBarBinding;

    public final RecyclerView recyclerView;
    public final ViewStubProxy footerBinding;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Public and untyped, and no setter for it is declared here, so it is assigned directly.
     */
    public Object viewModel;

    public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy headerBinding
            , TopBarBinding titleBarBinding
            , ViewStubProxy footerBinding
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.titleBarBinding = titleBarBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
