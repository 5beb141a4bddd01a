/*
 * Binds a twelve-slot form layout that nests four included bindings: one top-bar layout under the
 * root and three arrow rows under the inner constraint layout. The constructor maps the tree,
 * passes the views and included bindings to the parent, links each included binding to this one
 * and marks everything dirty. A change reported by an included binding sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to all four included bindings, keeping them in step with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

import com.immotor.appops.R;

public class BluetoothAuthorizeBinding extends EditFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size matches the 12 binding slots. setIncludes(0, ...) puts the title layout
    // included under slot 0 into slot 2, and setIncludes(1, ...) puts the three arrow layouts
    // included under slot 1 into slots 3, 4 and 5, in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {2}, new int[] {R.layout.base_title_mvvm_layout});
    sIncludes.setIncludes(1, new String[] {"left_right_arrow_include_layout", "left_right_arrow_include_layout", "left_right_arrow_include_layout"}, new int[] {3, 4, 5}, new int[] {R.layout.left_right_arrow_include_layout, R.layout.left_right_arrow_include_layout, R.layout.left_right_arrow_include_layout});
    // Slots 6 to 11 are filled by resource ID, while slots 0 and 1 are the two root containers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_bluetooth_icon, 6);
    sViewsWithIds.put(R.id.tv_device_name, 7);
    sViewsWithIds.put(R.id.tv_authorize, 8);
    sViewsWithIds.put(R.id.et_sn, 9);
    sViewsWithIds.put(R.id.cl_scan, 10);
    sViewsWithIds.put(R.id.tv_add_authorize, 11);
  }

  public final LinearLayout linearRoot;

  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1;

  public BluetoothAuthorizeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public BluetoothAuthorizeBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // There are four local fields, ids 0 to 3, one per included binding; onFieldChange maps them
    // to dirty bits 0x1, 0x2, 0x4 and 0x8.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[10]
        , (ConstraintTextBinding) bindings[5]
        , (EditText) bindings[9]
        , (ConstraintTextBinding) bindings[4]
        , (ImageView) bindings[6]
        , (TopBarBinding) bindings[2]
        , (ConstraintTextBinding) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    // Each included binding is marked as contained by this one, so it is executed as part of this
    // binding's pass.
    this.setContainedBinding(secondArrowBinding);
    this.setContainedBinding(arrowBinding);
    this.setContainedBinding(topBarBinding);
    this.linearRoot = (LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    this.setContainedBinding(titleBinding);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 sits above the four change bits and replaces, rather than ORs into, any bits
        // already pending.
        mDirtyFlags = 0x20L;
    }
    topBarBinding.invalidateAll();
    titleBinding.invalidateAll();
    arrowBinding.invalidateAll();
    secondArrowBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any one included binding with pending work is enough to report true, and the checks stop at
    // the first hit.
    if (topBarBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    if (arrowBinding.hasPendingBindings()) {
        return true;
    }
    if (secondArrowBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 359 is accepted and routed to setViewModel; any other id returns false to
      // tell the caller this layout does not use it.
      if (359 == variableId) {
        setViewModel(variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Every included binding gets the same owner, so LiveData expressions inside them follow this
    // binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topBarBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    arrowBinding.setLifecycleOwner(lifecycleOwner);
    secondArrowBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(Object viewModel) {
      this.viewModel = viewModel;
  }

  public final boolean onChangeTopBarBinding(TopBarBinding TopBar, int fieldId) {
    // Only a fieldId of 0 marks the top bar dirty and returns true; any other property id is
    // ignored. The three handlers below follow the same rule with their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSecondArrowBinding(ConstraintTextBinding SecondArrowBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeArrowBinding(ConstraintTextBinding ArrowBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitleBinding(ConstraintTextBinding TitleBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeArrowBinding((ConstraintTextBinding) object, fieldId);
      case 1 :
        return onChangeSecondArrowBinding((ConstraintTextBinding) object, fieldId);
      case 2 :
        return onChangeTopBarBinding((TopBarBinding) object, fieldId);
      case 3 :
        return onChangeTitleBinding((ConstraintTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The bits are cleared under the lock but never read, so every pass runs all four included
      // bindings whatever changed.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBarBinding);
    executeBindingsOn(titleBinding);
    executeBindingsOn(arrowBinding);
    executeBindingsOn(secondArrowBinding);
  }
}
