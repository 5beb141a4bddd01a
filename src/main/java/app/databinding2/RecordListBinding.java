/*
 * Binds a refreshable list layout that has an included title bar and two ViewStub placeholders.
 * The constructor finds the views through mapBindings, passes them to the superclass and links the
 * stubs and the contained binding to this one. The layout has no expressions of its own, so
 * executeBindings only clears the dirty bits, runs the contained binding and runs whichever stub
 * bindings have been inflated. The model variable is stored without scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordListBinding extends FragmentRefreshListBinding  {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the included title binding and 2 to 5 come from sViewsWithIds;
    // the ViewStubs in slots 4 and 5 are wrapped in ViewStubProxy before they reach the
    // superclass.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvLayoutRecord, 3);
    sViewsWithIds.put(R.id.netErrorViewSub, 4);
    sViewsWithIds.put(R.id.dataErrorViewSub, 5);
  }
  public final ConstraintLayout rootLayout;

  public RecordListBinding(DataBindingComponent bindingComponent, View root) {
    // Constructor casts depend on these slot numbers, so changing sViewsWithIds means changing the
    // casts too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , new ViewStubProxy((ViewStub) bindings[5])
      , (TopBarBinding) bindings[1]
      , new ViewStubProxy((ViewStub) bindings[4])
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      );
    // Each stub proxy needs its containing binding, so a binding inflated later from the stub is
    // attached to this one.
    this.refreshHeader.setContainingBinding(this);
    setContainedBinding(this.statusView);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshFooter.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks invalidate-all; executeBindings only clears the bits, so they matter here only
        // to hasPendingBindings.
        mDirtyFlags = 0x4L;
    }
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Here id 358 goes to setModel; every other id returns false.
    if (358 == variableId) {
      setModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(Object Model) {
    // Only stores the value; nothing is marked dirty.
    this.model = Model;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the contained binding so its observers share this lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.statusView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBar(TopBarBinding TitleBar, int fieldId) {
    // fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; executeBindings doesn't
    // read the bit.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Bits are cleared under the same lock the setters use, so hasPendingBindings sees a
      // consistent value.
      mDirtyFlags = 0;
    }
    executeBindingsOn(statusView);
    // A stub's binding exists only after the ViewStub has been inflated, so each stub binding is
    // executed only when getBinding returns non-null.
    if (refreshHeader.getBinding() != null) {
            executeBindingsOn(refreshHeader.getBinding());
          }
    if (refreshFooter.getBinding() != null) {
            executeBindingsOn(refreshFooter.getBinding());
          }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
