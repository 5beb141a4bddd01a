/*
 * Binds a string title into a text view under a root ConstraintLayout that also includes a title
 * bar layout. setTitle stores the string, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, updates the text only when a title or a full
 * invalidation is pending, and then runs the bar's own bindings. The bar is a contained binding
 * that follows this binding's lifecycle owner, invalidation and pending checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Slots are root 0, titleText 1 and the included mTitle bar 2. There are no views found by id,
 * hence the null map.
 */
public class KeywordBinding extends TitleBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for a title bar change, 0x2 for a title set and 0x4 for a full invalidation.
   * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  public long mDirtyFlags = -1l;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes base_title_mvvm_layout, whose binding goes into slot 2 of the
    // three-entry array.
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {2}, new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
    sViewsWithIds = null;
  }
  public KeywordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public KeywordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.ui.base.TopBarBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Registers the title bar under local field id 0, the only slot reserved by the count 1 passed
    // to super; its changes then arrive at onTitleChanged.
    this.setContainedBinding(titleBar);
    // initialize root view and binding listeners
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
    // Sets bit 0x4, so the first executeBindings writes the title text even if setTitle was never
    // called.
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (80 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The same id 80 that setVariable accepts is reported to property-change listeners before the
    // rebind is scheduled.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleChanged((app.ui.base.TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(app.ui.base.TopBarBinding Title, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the bar is tracked; other ids return false and set no bit.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mTitle = this.mTitle;
    // 0x6 = 0x2 (mTitle set) | 0x4 (invalidateAll); a mTitle bar change alone (0x1) leaves the text
    // as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, mTitle);
    }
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
            mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
