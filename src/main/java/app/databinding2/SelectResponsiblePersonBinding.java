/*
 * Binds a responsible-person selection layout: a root ConstraintLayout with an included title bar,
 * a count text, an input, a refreshable list, two view stubs and a confirm area. On a full
 * invalidation, executeBindings formats the count string into tvSelectedCount. On every pass it
 * runs the title bar's bindings and, once they are inflated, the stubs' bindings. setViewModel
 * only stores its argument, and the title bar is a contained binding that follows this binding's
 * lifecycle owner, invalidation and pending checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class SelectResponsiblePersonBinding extends SelectResponsiblePersonBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for a title bar change and 0x4 for a full invalidation; the initial -1 is
   * replaced by 0x4 in the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1l;

  static {
    sIncludes = new IncludedLayouts(11);
    // There are eleven slots: 0 is the root, 1 is tvSelectedCount found by its binding tag, 2 is
    // the included bar's binding, and 3 to 10 are found by id.
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {2}, new int[] {com.immotor.appops.R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.immotor.appops.R.id.vLine1, 3);
    sViewsWithIds.put(com.immotor.appops.R.id.etInput, 4);
    sViewsWithIds.put(com.immotor.appops.R.id.swipRefresh, 5);
    sViewsWithIds.put(com.immotor.appops.R.id.rvSelectResponsiblePerson, 6);
    sViewsWithIds.put(com.immotor.appops.R.id.netErrorViewSub, 7);
    sViewsWithIds.put(com.immotor.appops.R.id.dataErrorViewSub, 8);
    sViewsWithIds.put(com.immotor.appops.R.id.clBottom, 9);
    sViewsWithIds.put(com.immotor.appops.R.id.tvConfirm, 10);
  }
  public SelectResponsiblePersonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public SelectResponsiblePersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The stubs in slots 7 and 8 are wrapped in ViewStubProxy before the super constructor stores
    // them.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[8])
        , (android.widget.EditText) bindings[4]
        , (app.ui.base.TopBarBinding) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[7])
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // Each proxy is given this binding as its container before the first rebind is requested.
    this.dataErrorView.setContainingBinding(this);
    this.setContainedBinding(includedTitle);
    // initialize root view and binding listeners
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.netErrorView.setContainingBinding(this);
    this.tvSelectedCount.setTag(null);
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
    boolean variableSet = true;
    // 359 is the only id accepted; any other id returns false.
    if (359 == variableId) {
      setViewModel(variable);
    } else {
      variableSet = false;
    }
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

  public void setViewModel(Object ViewModel) {
    // Only stores the reference: no dirty bit, notification or rebind follows, and executeBindings
    // never reads it.
    this.viewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectedCountText = null;
    // Only 0x4 drives the count text. After the constructor's invalidateAll the text is written
    // once, and a later title bar change (0x1) alone skips it.
    if ((dirtyFlags & 0x4L) != 0) {
      // the selected count shown is always 0
      selectedCountText = String.format(this.tvSelectedCount.getResources().getString(com.immotor.appops.R.string.select_responsible_person_select_num)
          , Integer.valueOf(0));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Both blocks test the same 0x4 bit, so the text is set only when it was formatted above.
      TextViewBindingAdapter.setText(this.tvSelectedCount, selectedCountText);
    }
    ViewDataBinding.executeBindingsOn(this.includedTitle);
    // Stub bindings exist only after inflation, so each is checked for null before its bindings
    // run.
    if (dataErrorView.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(dataErrorView.getBinding());
    }
    if (netErrorView.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(netErrorView.getBinding());
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Pending state covers this binding's bits and the title bar, but not the stub bindings.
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
            // Assigns 0x4, dropping any pending 0x1; the stubs are not invalidated here.
            mDirtyFlags = 0x4L;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

}
