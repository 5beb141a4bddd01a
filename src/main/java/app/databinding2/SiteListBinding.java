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

/**
 * Base binding for the site list screen. It holds a search box, a pull-to-refresh list, an
 * empty-state view and two view stubs.
 */
public abstract class SiteListBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy stub;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TopBarBinding titleBar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ViewStubProxy stubTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final View emptyView;

    /**
     * Plain fields. activity and title have abstract setters below; viewModel has none.
     */
    public SiteListActivity activity;

    public Object viewModel;

    public String title;

    /**
     * tvHint is accepted but not kept. The other arguments map one to one onto the fields.
     */
    public SiteListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy stub, EditText searchEdit, TopBarBinding titleBar, ImageView imageView
            , LinearLayout layout, ViewStubProxy stubTwo, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , TextView tvHint, TextView tvEmpty, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stub = stub;
        this.searchEdit = searchEdit;
        this.titleBar = titleBar;
        this.imageView = imageView;
        this.layout = layout;
        this.stubTwo = stubTwo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.emptyView = emptyView;
    }

    /**
     * Null is allowed by the annotation for both setters.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setActivity(@Nullable SiteListActivity activity);
}
