/*
 * Abstract binding base for a refresh-list screen with a top bar and two view stub proxies. The
 * constructor keeps the stubs and the title bar, while the RecyclerView and refresh layout it
 * receives are parameters only.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.TopBarBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public Object mViewModel;

  public final ViewStubProxy emptyViewStub;

  public final ViewStubProxy viewStub;

  public final TopBarBinding titleBar;

  /**
   * The content stub comes first, then the title bar and then the empty stub, so subclasses must
   * pass them in that order.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStub, TopBarBinding titleBar, ViewStubProxy emptyViewStub,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
    this.titleBar = titleBar;
    this.emptyViewStub = emptyViewStub;
  }

}
