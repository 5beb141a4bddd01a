/*
 * Declares a refreshable list fragment's views: a RecyclerView, header and footer ViewStubProxy
 * slots and an included TopBarBinding held as emptyView. A public model field is declared, with no
 * setter for it in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class FragmentRefreshButtonListBinding extends ViewDataBinding {

    /**
     * A ViewStubProxy's layout is inflated lazily, so header and footer views are only usable once
     * isInflated returns true.
     */
    public final ViewStubProxy headerView;
    public final TopBarBinding emptyView;
    public final ViewStubProxy footerView;
    public final RecyclerView recyclerList;

    // variables
    public Object model;

    /**
     * Arguments are matched by position to the stored fields, so the order must follow this
     * parameter list exactly.
     */
    public FragmentRefreshButtonListBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , ViewStubProxy headerView
        , TopBarBinding emptyView
        , ViewStubProxy footerView
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.recyclerList = recyclerList;
    }

}
