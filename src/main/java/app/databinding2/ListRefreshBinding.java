/*
 * Holds the views of a searchable, refreshable list: a keyword input and label, a RecyclerView
 * inside a SmartRefreshLayout, two empty-state texts and two error stubs. All of them are final
 * fields set once in the constructor, while tvNum is accepted but not kept. Subclasses implement
 * setKeyword, and mViewModel holds an untyped view model.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    /**
     * dataErrorViewSub and netErrorViewSub wrap ViewStubs. The views behind them exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ViewStubProxy netErrorViewSub;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvEmptyBottom;
    @NonNull
    public final TextView tvKeyword;
    /**
     * Typed as Object, so code reading it must cast it to the concrete view model.
     */
    public Object mViewModel;

    /**
     * Argument order is fixed by the subclass that casts its bindings array into this call.
     */
    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy dataErrorViewSub, EditText etKeyword, ViewStubProxy netErrorViewSub,
            RecyclerView rv, SmartRefreshLayout refreshLayout, TextView tvEmpty,
            TextView tvEmptyBottom, TextView tvKeyword, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.etKeyword = etKeyword;
        this.netErrorViewSub = netErrorViewSub;
        this.rv = rv;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvEmptyBottom = tvEmptyBottom;
        this.tvKeyword = tvKeyword;
    }

    public abstract void setKeyword(@Nullable String keyword);
}
