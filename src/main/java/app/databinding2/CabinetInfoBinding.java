/*
 * Binds a cabinet-information screen that includes the shared title bar layout, a refresh layout
 * with a recycler view, and two error stubs. Construction maps the view tree into a six-slot
 * array, hands the pieces to the superclass, and links the title and both stubs as children. Each
 * later rebind clears this binding's dirty flags and passes the work on to the title binding and
 * to whichever stub has been inflated. Only variable id 359 is accepted, and its value is stored
 * without marking anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class CabinetInfoBinding extends BaseRefreshBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include table has six slots. Slot 0, the root, contains the title layout, and that
    // layout's binding lands in slot 1.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1},
        new int[]{R.layout.base_title_mvvm_layout});
    // The remaining views, found by id, fill slots 2 to 5. These match the array indices cast in
    // the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvLayoutCabinetInfo, 3);
    sViewsWithIds.put(R.id.netErrorViewSub, 4);
    sViewsWithIds.put(R.id.dataErrorViewSub, 5);
  }

  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces the value with
   * 0x4.
   */
  public long mDirtyFlags = -1L;

  public CabinetInfoBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CabinetInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , new ViewStubProxy((android.view.ViewStub) bindings[5])
        , (TopBarBinding) bindings[1]
        , new ViewStubProxy((android.view.ViewStub) bindings[4])
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
    );
    // Linking each stub to this binding lets a binding created when the stub inflates be attached
    // to this one.
    this.dataErrorViewStub.setContainingBinding(this);
    // Registers the included title binding as a child of this binding.
    this.setContainedBinding(this.titleBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root layout for view mapping.
    this.rootLayout.setTag(null);
    this.netErrorViewStub.setContainingBinding(this);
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
    var variableSet = true;
    // Id 359 is the only id accepted; any other id returns false.
    if (359 == variableId) {
      setViewModel(variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object ViewModel) {
    // Stores the value into the superclass field mHandler. It sets no dirty bit and requests no
    // rebind.
    this.mHandler = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The title binding runs on every pass. Stub bindings run only after their stub has inflated,
    // because getBinding is null before that.
    ViewDataBinding.executeBindingsOn(titleBinding);
    if (dataErrorViewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(dataErrorViewStub.getBinding());
    }
    if (netErrorViewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(netErrorViewStub.getBinding());
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks everything dirty; bit 0x1 is set by onChangeViewModel.
      mDirtyFlags = 0x4L;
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
    // Pending work in the included title also counts as pending work for this binding.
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
    // Only field id 0 on observed local field 0 sets the 0x1 bit and returns true. Every other
    // field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
