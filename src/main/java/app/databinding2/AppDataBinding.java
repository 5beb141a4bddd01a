package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base DataBinding class holding a TopBarBinding.
 */
public abstract class AppDataBinding extends ViewDataBinding {

    /**
     * Both stub wrappers are final, so they are fixed once the constructor runs.
     */
    public final f.n.i_2 stubLeft;

    public final TopBarBinding statusView;

    public final f.n.i_2 stubRight;

    public final RecyclerView listView;

    public final RecyclerView listRecycler;

    public final View lineView;

    public Object lifecycleOwner;
    public AppDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             f.n.i_2 stubLeft, TopBarBinding statusView, f.n.i_2 stubRight,
                             RecyclerView listView, RecyclerView listRecycler,SmartRefreshLayout smartRefreshLayout, View lineView) {
                // _localFieldCount goes straight to ViewDataBinding and limits how many
                // observables a subclass can register.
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
