/*
 * Declares a refreshable list fragment's views: a RecyclerView, refresh header and footer
 * ViewStubProxy slots and an included TopBarBinding held as statusView. Its model variable is
 * applied through the abstract setModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {

    /**
     * A ViewStubProxy's layout is inflated lazily, so its views are only usable once isInflated
     * returns true.
     */
    public final ViewStubProxy refreshHeader;
    public final TopBarBinding statusView;
    public final ViewStubProxy refreshFooter;
    public final RecyclerView recyclerList;

    // variables
    public Object model;

    public FragmentRefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy refreshHeader
        , TopBarBinding statusView
        , ViewStubProxy refreshFooter
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshHeader = refreshHeader;
        this.statusView = statusView;
        this.refreshFooter = refreshFooter;
        this.recyclerList = recyclerList;
    }

    /**
     * Abstract: the concrete binding implements it and decides how the model is applied.
     */
    public abstract void setModel(Object Model);

}
