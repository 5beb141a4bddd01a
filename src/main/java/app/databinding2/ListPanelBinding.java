/*
 * Abstract binding base for a refreshable list panel with a RecyclerView and two text views. Six
 * of its seven view arguments become final fields; the SmartRefreshLayout argument swipRefresh is
 * the one not kept. The binding component, root and local field count are handed to
 * ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a list panel with the two error stubs and a LinearLayout filter bar (container).
 */
public abstract class ListPanelBinding extends ViewDataBinding {

    public final ViewStubProxy dataErrorViewSub;
    public final LinearLayout container;
    public final ViewStubProxy netErrorViewSub;
    public final RecyclerView recyclerView;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * dataErrorViewSub comes first and netErrorViewSub third, with container between them; the two
     * stubs share a type, so swapping them would still compile.
     */
    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy dataErrorViewSub
            , LinearLayout container
            , ViewStubProxy netErrorViewSub
            , RecyclerView recyclerView
            , SmartRefreshLayout swipRefresh
            , TextView textOne
            , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorViewSub = dataErrorViewSub;
        this.container = container;
        this.netErrorViewSub = netErrorViewSub;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }


}
