/*
 * Base binding for a search screen. It holds a toolbar stub, a search input, an included top bar
 * binding, a clear button, a list stub, a refreshable list, a title text and a divider, plus the
 * variables keyword, data and activity. Subclasses pass the views in and implement the two
 * setters. The constructor forwards the binding component, root and observed-slot count to
 * ViewDataBinding and stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EquipmentSearchBinding2 extends ViewDataBinding {
  public EquipmentSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy toolbar, EditText searchInput, TopBarBinding contentBinding, ImageView clearButton,
      ViewStubProxy listStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView addAllText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.contentBinding = contentBinding;
    this.clearButton = clearButton;
    this.listStub = listStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // The view passed as addAllText is kept as titleText, and line is kept as divider.
    this.titleText = addAllText;
    this.divider = line;
  }

  /**
   * This is a stub proxy, so the view behind it exists only after the stub is inflated.
   */
  public final ViewStubProxy toolbar;

  public final EditText searchInput;

  public final TopBarBinding contentBinding;

  public final ImageView clearButton;

  public final ViewStubProxy listStub;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleText;

  public final View divider;

  /**
   * keyword and activity are filled by the abstract setters; data has no setter in this class.
   */
  public String keyword;

  public Object data;

  public EquipmentSearchActivity activity;

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setActivity(@Nullable EquipmentSearchActivity activity);
}
