/*
 * Abstract binding base for a list screen, made up of a top bar binding, a RecyclerView, and two
 * ViewStubProxy slots for header and footer layouts that are inflated only when needed. All four
 * view arguments are kept as final fields, and the component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

public abstract class ListBinding2 extends ViewDataBinding {

    public final ViewStubProxy headerBinding;
    public final TopBarBinding titleBarBinding;

    public final RecyclerView recyclerView;
    public final ViewStubProxy footerBinding;


    /**
     * Mind the order: the footer stub comes third, before the RecyclerView, and both stubs share a
     * type, so a swap would still compile.
     */
    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy headerBinding
            , TopBarBinding titleBarBinding
            , ViewStubProxy footerBinding
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.titleBarBinding = titleBarBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
    }
}
