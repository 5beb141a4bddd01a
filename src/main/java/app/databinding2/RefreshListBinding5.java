/*
 * Base binding for a refreshable list screen with header and footer stubs around a list, an
 * included top bar binding, and an untyped data field with no setter here. The constructor
 * forwards the binding component, root and observed-slot count to ViewDataBinding and stores the
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy headerStub, TopBarBinding contentBinding, ViewStubProxy footerStub,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both stubs are proxies, so their views exist only once inflated.
    this.headerStub = headerStub;
    this.contentBinding = contentBinding;
    this.footerStub = footerStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public final ViewStubProxy headerStub;

  public final TopBarBinding contentBinding;

  public final ViewStubProxy footerStub;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public Object data;
}
