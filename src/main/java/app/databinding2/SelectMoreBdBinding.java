/*
 * Concrete binding for a list layout with a title bar, an input field, a refresh layout and two
 * view stubs. A static table maps ten view ids to slots, mapBindings fills a twelve-slot array,
 * and the constructor gives those views to SelectMoreBdBindingBase. Dirty flags record pending
 * work: invalidateAll and title-bar changes set bits, and executeBindings clears them before
 * rebinding the title bar and any inflated stubs. Three variables are accepted: the activity, the
 * view model and the search text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.bd.center.SelectMoreBdActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public class SelectMoreBdBinding extends SelectMoreBdBindingBase{

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are twelve slots. Slot 0 is the root, slot 1 is the included title layout, and slots 2
    // to 11 come from sViewsWithIds. This count must match the one passed to mapBindings.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"},
        new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vLine1, 2);
    sViewsWithIds.put(R.id.etInput, 3);
    sViewsWithIds.put(R.id.swipRefresh, 4);
    sViewsWithIds.put(R.id.rvContact, 5);
    sViewsWithIds.put(R.id.vAlplaBg, 6);
    sViewsWithIds.put(R.id.llBottom, 7);
    sViewsWithIds.put(R.id.tvShowWindow, 8);
    sViewsWithIds.put(R.id.bt_filter, 9);
    sViewsWithIds.put(R.id.netErrorViewSub, 10);
    sViewsWithIds.put(R.id.dataErrorViewSub, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public SelectMoreBdBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  public SelectMoreBdBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Arguments follow the base constructor's order, not slot order. btFilter is slot 9
    // (bt_filter), dataErrorViewStub wraps slot 11 and netErrorViewStub wraps slot 10. The refresh
    // layout in slot 4 goes in as swipRefresh.
    super(_bindingComponent, _root, 1,
        (Button) _bindings[9],
        new ViewStubProxy((ViewStub) _bindings[11]),
        (EditText) _bindings[3],
        (TopBarBinding) _bindings[1],
        (LinearLayout) _bindings[7],
        new ViewStubProxy((ViewStub) _bindings[10]),
        (RecyclerView) _bindings[5],
        (SmartRefreshLayout) _bindings[4],
        (TextView) _bindings[8],
        (View) _bindings[6],
        (View) _bindings[2]);
    // Both stub proxies are linked to this binding, so a layout inflated from either gets a
    // binding that executeBindings reaches through getBinding.
    this.dataErrorViewStub.setContainingBinding(this);
    setContainedBinding(includedTitle);
    this.rootLayout = ((ConstraintLayout) _bindings[0]);
    this.rootLayout.setTag(null);
    this.netErrorViewStub.setContainingBinding(this);
    setRootTag(_root);
    // Must come after the base constructor assigns includedTitle, since invalidateAll calls
    // includedTitle.invalidateAll().
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedTitle);
    // A stub that has not been inflated returns null here and is skipped.
    if (dataErrorViewStub.getBinding() != null) {
      executeBindingsOn(dataErrorViewStub.getBinding());
    }
    if (netErrorViewStub.getBinding() != null) {
      executeBindingsOn(netErrorViewStub.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is non-zero, so hasPendingBindings returns true until executeBindings runs.
      mDirtyFlags = 16L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeTitle((TopBarBinding) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 1 and returns true; other ids leave the flags unchanged.
   */
  public final boolean onChangeTitle(TopBarBinding TitleBinding1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 358 and 80 cast the value, so a value of the wrong type throws ClassCastException. Id
    // 359 stores it as viewModel, and any unmatched id returns false.
    if (358 == variableId) {
      setActivity((SelectMoreBdActivity) variable);
    }
    else if (359 == variableId) {
      setViewModel(variable);
    }
    else if (80 == variableId) {
      setSearchText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchText(@Nullable String searchText) {
  }

  public void setActivity(@Nullable SelectMoreBdActivity activity) {
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.viewModel = viewModel;
  }

}
