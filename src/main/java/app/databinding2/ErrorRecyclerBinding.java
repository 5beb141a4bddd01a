/*
 * Binds a five-slot list layout with an included top bar, a recycler view and two ViewStub slots
 * wrapped in ViewStubProxy objects. Both proxies take this binding as their container, so layouts
 * later inflated from the stubs can be executed from here. executeBindings clears the flags, runs
 * the title bar, and then runs each stub's binding only once that stub has been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.immotor.appops.R;

public class ErrorRecyclerBinding extends ListBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the title layout included under it. Slots 2 to 4 hold the two
    // stubs and the recycler view, found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {1}, new int[] {R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.netErrorViewSub, 2);
    sViewsWithIds.put(R.id.dataErrorViewSub, 3);
    sViewsWithIds.put(R.id.recyview, 4);
  }

  public final LinearLayout linearRoot;

  public long mDirtyFlags = -1;

  public ErrorRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ErrorRecyclerBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The only local field, id 0, is the title bar; a change to it sets bit 0x1, while
    // invalidateAll sets 0x2.
    super(bindingComponent, root, 1
        , new ViewStubProxy((ViewStub) bindings[3])
        , (TopBarBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[2])
        , (RecyclerView) bindings[4]
        );
    // Both proxies are tied to this binding before either stub can inflate.
    this.headerBinding.setContainingBinding(this);
    this.setContainedBinding(titleBarBinding);
    this.linearRoot = (LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    this.footerBinding.setContainingBinding(this);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBarBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeTitleBinding(TopBarBinding TitleBinding, int fieldId) {
    // Only fieldId 0 marks the title bar dirty and returns true; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((TopBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBarBinding);
    // getBinding stays null until the stub inflates, so a stub that was never shown is skipped
    // rather than dereferenced.
    if (headerBinding.getBinding() != null) {
        executeBindingsOn(headerBinding.getBinding());
    }
    if (footerBinding.getBinding() != null) {
        executeBindingsOn(footerBinding.getBinding());
    }
  }
}
