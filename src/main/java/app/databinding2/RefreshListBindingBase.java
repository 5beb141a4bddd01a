/*
 * Base binding for a searchable, refreshable list screen. It keeps the top bar binding, a keyword
 * input, the list, a count text and two ViewStubProxy wrappers for the header and footer. It
 * declares setKeyword for implementations and holds a loosely typed viewModel field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    /**
     * ViewStubProxy wraps a ViewStub, so the header's inflated view exists only after the stub
     * inflates; check isInflated first.
     */
    @NonNull
    public final ViewStubProxy headerView;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ViewStubProxy footerView;
    @NonNull
    public final RecyclerView listView;
    /**
     * This field is typed as Object, so any model fits; it is not final and starts null.
     */
    public Object viewModel;
    @NonNull
    public final TextView countText;

    public RefreshListBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, ViewStubProxy headerStub, EditText etSearch, TopBarBinding titleLayout, ViewStubProxy footerStub, RecyclerView rvList, SmartRefreshLayout srlRefresh, TextView tvCount) {
        super(obj, root, localFieldCount);
        this.headerView = headerStub;
        this.keywordInput = etSearch;
        this.titleBar = titleLayout;
        this.footerView = footerStub;
        this.listView = rvList;
        this.countText = tvCount;
    }

    public abstract void setKeyword(@Nullable String keyword);
}
