/*
 * Concrete binding for a list layout with an included title bar, a refresh layout and two view
 * stubs. A static table maps view ids to slots, mapBindings fills a six-slot array from the root,
 * and the constructor hands those slots to RefreshListBinding2. A long of dirty flags records
 * pending work: invalidateAll and title-bar changes set it, and executeBindings clears it, then
 * rebinds the title bar and any inflated stubs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;

public class LanguageSettingBinding extends RefreshListBinding2 {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots. Slot 0 is the root, slot 1 is the included base_title_mvvm_layout
    // inside it, and slots 2 to 5 come from sViewsWithIds. This 6 must match the count passed to
    // mapBindings.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"},
        new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvLanguageSetting, 3);
    sViewsWithIds.put(R.id.netErrorViewSub, 4);
    sViewsWithIds.put(R.id.dataErrorViewSub, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public LanguageSettingBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  public LanguageSettingBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The one local field is the title bar, which onFieldChange expects as id 0.
    super(_bindingComponent, _root, 1,
        new ViewStubProxy((ViewStub) _bindings[5]),
        (TopBarBinding) _bindings[1],
        new ViewStubProxy((ViewStub) _bindings[4]),
        (RecyclerView) _bindings[3],
        (SmartRefreshLayout) _bindings[2]);
    // Linking the stub proxy lets a layout inflated from it get a binding tied to this one, which
    // executeBindings then reaches through getBinding.
    this.viewStub.setContainingBinding(this);
    setContainedBinding(titleBar);
    this.rootLayout = ((ConstraintLayout) _bindings[0]);
    this.rootLayout.setTag(null);
    this.emptyViewStub.setContainingBinding(this);
    setRootTag(_root);
    // Runs last because invalidateAll dereferences titleBar. It leaves the flags non-zero and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    if (viewStub.getBinding() != null) {
      executeBindingsOn(viewStub.getBinding());
    }
    if (emptyViewStub.getBinding() != null) {
      executeBindingsOn(emptyViewStub.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      mDirtyFlags = 4L;
    }
    titleBar.invalidateAll();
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
   * Only fieldId 0 sets bit 1 and returns true. Other ids return false and leave the flags
   * unchanged.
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
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 359 is accepted; any other id returns false and stores nothing.
    if (359 == variableId) {
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object mViewModel) {
    this.mViewModel = mViewModel;
  }

}
