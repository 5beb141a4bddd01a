/*
 * Concrete binding for a form under a root ConstraintLayout with an included title bar, a name
 * input, four text views and a button. It binds no variables: executeBindings only clears the
 * dirty bits and runs the bar's bindings, so the form views are just located and exposed through
 * the superclass. The bar is a contained binding that follows this binding's lifecycle owner,
 * invalidation and pending checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RuleEditBinding extends DialogInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for a title bar change and 0x2 for a full invalidation; no bit is read
   * individually, and hasPendingBindings only tests for nonzero.
   */
  public long mDirtyFlags = -1l;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // There are nine slots: 0 is the root, 1 is the included bar's binding, and 2 to 8 are found
    // by id.
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {1}, new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.immotor.appops.R.id.llRuleName, 2);
    sViewsWithIds.put(com.immotor.appops.R.id.etRuleName, 3);
    sViewsWithIds.put(com.immotor.appops.R.id.tvSelectTime, 4);
    sViewsWithIds.put(com.immotor.appops.R.id.tvSelectPeriod, 5);
    sViewsWithIds.put(com.immotor.appops.R.id.tvReadStatus, 6);
    sViewsWithIds.put(com.immotor.appops.R.id.tvFilterBd, 7);
    sViewsWithIds.put(com.immotor.appops.R.id.bt_filter, 8);
  }
  public RuleEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public RuleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (app.ui.base.TopBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The count 1 passed to super gives the title bar local field id 0, and this registration
    // routes its changes to onRuleChanged.
    this.setContainedBinding(titleBar);
    // initialize root view and binding listeners
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing; executeBindings reads no variable of this
    // binding.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRuleChanged((app.ui.base.TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onRuleChanged(app.ui.base.TopBarBinding RuleTopBar, int fieldId) {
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
      // Clears all bits without reading them; nothing in this binding depends on which bit was
      // set.
      mDirtyFlags = 0;
    }
    // The included bar's pending bindings still run on every pass.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x2, discarding a pending 0x1; either value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
