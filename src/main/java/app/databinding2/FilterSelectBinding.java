/*
 * Binds a filter dialog layout that includes the shared title bar. The layout also holds select
 * and filter texts for two criteria, a read-status text, a spinner and a filter button.
 * Construction maps nine slots, gives them to the superclass and registers the title as a child.
 * Binding sets no view values, so each rebind only clears the dirty flags and runs the title
 * binding. Every variable id is accepted and ignored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class FilterSelectBinding extends DialogSpinnerBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The title binding included in the root (slot 0) goes to slot 1, and ids fill slots 2 to 8.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1},
        new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSelectBd, 2);
    sViewsWithIds.put(R.id.tvFilterBd, 3);
    sViewsWithIds.put(R.id.tvSelectTime, 4);
    sViewsWithIds.put(R.id.tvFilterTime, 5);
    sViewsWithIds.put(R.id.tvReadStatus, 6);
    sViewsWithIds.put(R.id.spinner1, 7);
    sViewsWithIds.put(R.id.bt_filter, 8);
  }

  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public FilterSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FilterSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, number 0, which is handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (TopBarBinding) bindings[1]
        , (android.widget.Spinner) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    this.setContainedBinding(this.titleBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while storing nothing.
    var variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks everything dirty; 0x1 comes from a change in the title.
      mDirtyFlags = 0x2L;
    }
    this.titleBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the title also makes this binding report pending work.
    if (this.titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((TopBarBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(TopBarBinding ViewModel, int fieldId) {
    // Only field id 0 sets the 0x1 bit and returns true.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
