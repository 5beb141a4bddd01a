/*
 * Abstract binding base that keeps final references to a layout's views, so subclasses and callers
 * can reach them without lookups. It holds two view stubs, an included title bar binding, a
 * RecyclerView, a SwitchButton, two TextViews and two divider views. Subclasses supply
 * setViewModel, and mViewModel is left for them to assign.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.custom.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseSwitchBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy; the stub's content exists only after it is inflated, and footerBinding works
   * the same way.
   */
  public final androidx.databinding.ViewStubProxy headerBinding;

  public final TopBarBinding titleBarBinding;

  public final androidx.databinding.ViewStubProxy footerBinding;

  public final RecyclerView listView;

  public final SwitchButton switchButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View topDivider;

  public final View bottomDivider;

  public Object mViewModel;

  public BaseSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy headerBinding, TopBarBinding titleBarBinding, androidx.databinding.ViewStubProxy footerBinding,
      RecyclerView listView, SwitchButton switchButton,
      SmartRefreshLayout systemCabinetRefreshLayout, TextView titleView, TextView subtitleView,
      TextView titleBar, View topDivider, View bottomDivider) {
    // _localFieldCount fixes how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.titleBarBinding = titleBarBinding;
    this.footerBinding = footerBinding;
    this.listView = listView;
    this.switchButton = switchButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(Object viewModel);
}
