/*
 * Abstract data binding for a search screen. It holds a keyword edit text, an included title bar
 * binding, a result list with a footer view, and network-error and data-error stubs that exist
 * only once inflated. Subclasses decide what setKeyword does.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final ViewStubProxy netErrorStub;

    public final EditText searchEdit;

    public final View footerView;

    public final TopBarBinding titleBinding;

    public final ViewStubProxy dataErrorStub;

    public final RecyclerView resultList;

    /**
     * Untyped and never assigned here, so it is null until a subclass or caller sets it.
     */
    public Object mViewModel;

    public SearchListBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ViewStubProxy netErrorViewSub,
            final EditText edtKeyword,
            final TopBarBinding baseTitle,
            final ViewStubProxy dataErrorViewSub,
            final RecyclerView rvSearch,
            final SmartRefreshLayout swipRefreshQuery,
            final View vFooter
    ) {
        // The swipRefreshQuery argument is accepted for positional order, but this class declares
        // no field for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.netErrorStub = netErrorViewSub;
        this.searchEdit = edtKeyword;
        this.titleBinding = baseTitle;
        this.dataErrorStub = dataErrorViewSub;
        this.resultList = rvSearch;
        this.footerView = vFooter;
    }

    /**
     * The base keeps no keyword field, so a subclass must store or apply the keyword itself.
     */
    public abstract void setKeyword(final String keyword);

}
