package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    /**
     * dataErrorViewSub and netErrorViewSub wrap ViewStubs. The views behind them exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ViewStubProxy netErrorViewSub;
    @NonNull
    public final RecyclerView rvCustomerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAddNewCustomer;
    @NonNull
    public final TextView tvAgent;
    @NonNull
    public final TextView tvSelect;
    /**
     * Typed as Object, and no setter for it is declared here.
     */
    public Object mViewModel;

    /**
     * tvTitleLeft is accepted to keep the positional order but is not stored.
     */
    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy dataErrorViewSub, EditText etInput, ViewStubProxy netErrorViewSub,
            RecyclerView rvCustomerList, SmartRefreshLayout refreshLayout, TextView tvAddNewCustomer,
            TextView tvAgent, TextView tvSelect, TextView tvTitleLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.etInput = etInput;
        this.netErrorViewSub = netErrorViewSub;
        this.rvCustomerList = rvCustomerList;
        this.refreshLayout = refreshLayout;
        this.tvAddNewCustomer = tvAddNewCustomer;
        this.tvAgent = tvAgent;
        this.tvSelect = tvSelect;
    }

    /**
     * keyword may be null.
     */
    public abstract void setKeyword(@Nullable String keyword);
}
