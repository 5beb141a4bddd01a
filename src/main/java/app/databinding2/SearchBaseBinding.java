/*
 * Abstract data-binding base for a searchable list screen. Its constructor keeps the search input,
 * the included top bar, the RecyclerView, an empty-state text and a divider in final fields, and
 * subclasses define how setKeyword binds a keyword.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final TopBarBinding includedTitle;

  public final RecyclerView rvList;

  public final TextView tvEmpty;

  public final View vLine;

  public Object viewModel;

  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TopBarBinding includedTitle, LinearLayout llEmpty,
      NestedScrollView nestedScrollView2, RecyclerView rvList, SmartRefreshLayout swipRefresh,
      TextView tvEmpty, TextView tvEmptyBottom, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includedTitle = includedTitle;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    // vLine takes the argument named vLine1.
    this.vLine = vLine1;
  }

  /**
   * Abstract, so the way the keyword reaches the views is set by each concrete subclass.
   */
  public abstract void setKeyword(String keyword);
}
