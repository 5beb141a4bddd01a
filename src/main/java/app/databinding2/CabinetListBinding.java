/*
 * Binds a cabinet list screen with a toolbar recycler view, a list recycler view inside a refresh
 * layout, and two error stubs; it includes no other layouts. The constructor maps six slots (the
 * root plus five ids), passes them to the superclass and links both stubs. Rebinding only clears
 * the dirty flag and runs the binding of any inflated stub. Variable id 358 is the only one
 * accepted.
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

import com.immotor.appops.R;

public class CabinetListBinding extends DualListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so view mapping uses only the id table below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvCabinToolbar, 1);
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvCabinList, 3);
    sViewsWithIds.put(R.id.netErrorViewSub, 4);
    sViewsWithIds.put(R.id.dataErrorViewSub, 5);
  }

  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public CabinetListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CabinetListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , new ViewStubProxy((android.view.ViewStub) bindings[5])
        , new ViewStubProxy((android.view.ViewStub) bindings[4])
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
    );
    // Links each stub to this binding so that a binding produced when the stub inflates is
    // attached to it.
    this.leftStub.setContainingBinding(this);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightStub.setContainingBinding(this);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int id, @Nullable Object value) {
    var variableSet = true;
    if (358 == id) {
      // Stores the value without setting a dirty bit or requesting a rebind. Any other id returns
      // false.
      setHandler(value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable Object Handler) {
    this.mHandler = Handler;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (leftStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(leftStub.getBinding());
    }
    if (rightStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(rightStub.getBinding());
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the single all-dirty bit; no other bit is ever set in this class.
      mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With no observed fields, every change notification is declined.
    switch (localFieldId) {
    }
    return false;
  }


}
