/*
 * Concrete binding for a root ConstraintLayout holding an included title bar, a MagicIndicator and
 * a ViewPager2. It binds no variables: executeBindings clears its dirty bits and runs only the
 * title bar's bindings. The bar is a contained binding that follows this binding's lifecycle
 * owner, invalidation and pending checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WorkOrderBinding extends WorkOrderBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for a title bar change and 0x2 for a full invalidation; only whether they are
   * nonzero matters, in hasPendingBindings.
   */
  public long mDirtyFlags = -1l;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // There are four slots: 0 is the root, 1 is the included bar's binding, and 2 and 3 are found
    // by id.
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {1}, new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.immotor.appops.R.id.magic_indicator, 2);
    sViewsWithIds.put(com.immotor.appops.R.id.vp_work_order, 3);
  }
  public WorkOrderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public WorkOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (app.ui.base.TopBarBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // initialize root view and binding listeners
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the bar under local field id 0, the single slot reserved by the count 1 passed to
    // super, so its changes reach onBaseTitleChanged.
    this.setContainedBinding(includedTitle);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onBaseTitleChanged((app.ui.base.TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onBaseTitleChanged(app.ui.base.TopBarBinding BaseTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Bits are cleared without being read; nothing in this binding depends on which one was set.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includedTitle);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x2, dropping a pending 0x1, then invalidates the bar and schedules a
            // rebind.
            mDirtyFlags = 0x2L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }
}
