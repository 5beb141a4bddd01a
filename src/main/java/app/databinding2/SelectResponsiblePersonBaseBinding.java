/*
 * Abstract data-binding base for a responsible-person selection screen. The constructor stores two
 * view-stub proxies, the included top bar, the selected-count text and a divider in final fields,
 * and viewModel is an untyped mutable field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectResponsiblePersonBaseBinding extends ViewDataBinding {
  public Object viewModel;

  /**
   * Proxy for a ViewStub: its binding exists only after the stub inflates, so callers check
   * getBinding() for null.
   */
  public final ViewStubProxy dataErrorView;

  public final TopBarBinding includedTitle;

  public final ViewStubProxy netErrorView;

  public final TextView tvSelectedCount;

  public final View vLine;

  public SelectResponsiblePersonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ViewStubProxy dataErrorViewSub, EditText etInput,
      TopBarBinding includedTitle, ViewStubProxy netErrorViewSub, RecyclerView rvSelectResponsiblePerson,
      SmartRefreshLayout swipRefresh, TextView tvConfirm, TextView tvSelectedCount, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataErrorView = dataErrorViewSub;
    this.includedTitle = includedTitle;
    this.netErrorView = netErrorViewSub;
    this.tvSelectedCount = tvSelectedCount;
    // vLine takes the argument named vLine1.
    this.vLine = vLine1;
  }
}
