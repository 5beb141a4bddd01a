/*
 * Abstract binding base for a list layout with an included title bar, an input field, a filter
 * button, a bottom bar, and data-error and net-error view stubs. The constructor copies the views
 * into final fields by parameter position. Subclasses implement setSearchText, which
 * SelectMoreBdBinding reaches through variable id 80.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class SelectMoreBdBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btFilter;
    @NonNull
    public final ViewStubProxy dataErrorViewStub;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TopBarBinding includedTitle;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ViewStubProxy netErrorViewStub;
    @NonNull
    public final RecyclerView rvContact;
    @NonNull
    public final TextView tvShowWindow;
    @NonNull
    public final View vAlplaBg;
    @NonNull
    public final View vLine1;
    /**
     * Held as Object, so any view model type can be assigned.
     */
    @Bindable
    public Object viewModel;

    /**
     * The parameter order is fixed by the SelectMoreBdBinding call, which passes slot 9 first and
     * the two ViewStubProxy objects second and sixth. Reordering parameters here means changing
     * that call too.
     */
    public SelectMoreBdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        Button btFilter, ViewStubProxy dataErrorViewStub, EditText etInput,
        TopBarBinding includedTitle, LinearLayout llBottom, ViewStubProxy netErrorViewStub,
        RecyclerView rvContact, SmartRefreshLayout swipRefresh, TextView tvShowWindow,
        View vAlplaBg, View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFilter = btFilter;
        this.dataErrorViewStub = dataErrorViewStub;
        this.etInput = etInput;
        this.includedTitle = includedTitle;
        this.llBottom = llBottom;
        this.netErrorViewStub = netErrorViewStub;
        this.rvContact = rvContact;
        this.tvShowWindow = tvShowWindow;
        this.vAlplaBg = vAlplaBg;
        this.vLine1 = vLine1;
    }

    public abstract void setSearchText(@Nullable String searchText);
}
