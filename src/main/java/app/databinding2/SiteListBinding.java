/*
 * Abstract data binding for a site list screen. It keeps a search field with a clear icon, the
 * included title bar binding, two ViewStubProxy wrappers, a RecyclerView, a SmartRefreshLayout, an
 * empty-state text and a divider view. Besides the views it carries three public variable fields,
 * activity, viewModel and title, and a subclass provides the setters for title and activity.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.cabinet.site.SiteListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class SiteListBinding extends ViewDataBinding {
    /**
     * A stub proxy whose layout inflates only on demand; its getBinding stays null until then.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TopBarBinding titleBar;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Same contract as dataErrorViewSub: null binding until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy netErrorViewSub;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final View vLine1;

    /**
     * activity and title have abstract setters in this class; viewModel has none.
     */
    public SiteListActivity activity;

    public Object viewModel;

    public String title;

    public SiteListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy dataErrorViewSub, EditText searchEdit, TopBarBinding titleBar, ImageView clearImage
            , LinearLayout actionLayout, ViewStubProxy netErrorViewSub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , TextView tvCreateSite, TextView tvEmpty, View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.searchEdit = searchEdit;
        this.titleBar = titleBar;
        this.clearImage = clearImage;
        this.actionLayout = actionLayout;
        this.netErrorViewSub = netErrorViewSub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.vLine1 = vLine1;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setActivity(@Nullable SiteListActivity activity);
}
