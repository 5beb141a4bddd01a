/*
 * Abstract data binding for a refreshable list layout. It keeps two view stub proxies, an included
 * top bar binding, a RecyclerView and a SmartRefreshLayout as final fields, each set once by the
 * constructor, plus a bindable view model. A concrete subclass passes the views in this
 * constructor's parameter order and implements setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.battery.BatteryCirculationRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public abstract class BatteryCirculationRecordBindingBase extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy viewStub;
  @NonNull
  public final TopBarBinding titleBar;
  @NonNull
  public final ViewStubProxy emptyViewStub;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as Object, so a view model of any class can be held here.
   */
  @Bindable
  public Object viewModel;

  public BatteryCirculationRecordBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy viewStub, TopBarBinding titleBar,
      ViewStubProxy emptyViewStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
    this.titleBar = titleBar;
    this.emptyViewStub = emptyViewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(@Nullable BatteryCirculationRecordActivity activity);
}
