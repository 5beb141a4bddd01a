/*
 * Abstract base binding that keeps typed references to the views of one layout: two stub proxies,
 * a top-bar binding, two lists and a divider view. Subclasses fill these through the constructor
 * and supply applyData to push a model object into the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base DataBinding class holding a TopBarBinding.
 */
public abstract class AppDataBinding extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy stubLeft;

    public final TopBarBinding statusView;

    public final androidx.databinding.ViewStubProxy stubRight;

    public final RecyclerView listView;

    public final RecyclerView listRecycler;

    public final View lineView;

    public Object lifecycleOwner;
    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the view
     * references; as final fields they are set only here.
     */
    public AppDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.databinding.ViewStubProxy stubLeft, TopBarBinding statusView, androidx.databinding.ViewStubProxy stubRight,
                             RecyclerView listView, RecyclerView listRecycler,SmartRefreshLayout smartRefreshLayout, View lineView) {
                super(_bindingComponent, _root, _localFieldCount);
        this.stubLeft = stubLeft;
        this.statusView = statusView;
        this.stubRight = stubRight;
        this.listView = listView;
        this.listRecycler = listRecycler;
        this.lineView = lineView;
    }
    public abstract void applyData(Object data);
}
