/*
 * Abstract data binding for a QualaVan bind record list. It holds an included title bar, a
 * recycler list inside a refresh layout, and two view stubs for network-error and data-error views
 * that exist only once inflated. Concrete subclasses supply setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.centercontral.QualaVanBindRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QualaVanBindBaseBinding extends ViewDataBinding {

    /**
     * Wrapped in ViewStubProxy, so the error layout and its binding exist only after the stub is
     * inflated. Until then getBinding returns null.
     */
    public final ViewStubProxy dataErrorStub;

    public final TopBarBinding titleBinding;

    public final ViewStubProxy netErrorStub;

    public final RecyclerView recyclerList;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Untyped. QualaVanBindBinding stores values here through setViewModel and does not read them.
     */
    public Object viewModel;

    public QualaVanBindBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ViewStubProxy dataErrorViewSub,
            final TopBarBinding baseTitle,
            final ViewStubProxy netErrorViewSub,
            final RecyclerView rvList,
            final SmartRefreshLayout swipRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorStub = dataErrorViewSub;
        this.titleBinding = baseTitle;
        this.netErrorStub = netErrorViewSub;
        this.recyclerList = rvList;
        this.refreshLayout = swipRefresh;
    }

    /**
     * QualaVanBindBinding implements this without keeping the activity.
     */
    public abstract void setActivity(final QualaVanBindRecordActivity activity);

}
