/*
 * Binds a refreshable list layout with an included title bar, a Button and two ViewStub
 * placeholders. The constructor finds the views through mapBindings, passes them to the superclass
 * and links the stubs and the contained binding to this one. setVariable accepts three ids, but
 * only the view model is stored; the activity and keyword setters have empty bodies.
 * executeBindings clears the bits and runs the contained binding and any inflated stub bindings,
 * since the layout has no expressions of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.bd.center.SelectReadActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectBdBinding2 extends FragmentRefreshButtonListBinding  {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the included title binding, 2 the refresh layout, 3 the
    // RecyclerView, 4 the Button and 5 and 6 the ViewStubs.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvContact, 3);
    sViewsWithIds.put(R.id.bt_filter, 4);
    sViewsWithIds.put(R.id.netErrorViewSub, 5);
    sViewsWithIds.put(R.id.dataErrorViewSub, 6);
  }
  public final ConstraintLayout rootLayout;

  public SelectBdBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 7 passed to mapBindings must match the sIncludes size, or slots set in the static
    // block would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SelectBdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor; for example, stub slot 6 is passed before
    // stub slot 5.
    super(bindingComponent, root, 1
      , (Button) bindings[4]
      , new ViewStubProxy((ViewStub) bindings[6])
      , (TopBarBinding) bindings[1]
      , new ViewStubProxy((ViewStub) bindings[5])
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      );
    // Both stub proxies are linked to this binding so their bindings, once inflated, are attached
    // to it.
    this.headerView.setContainingBinding(this);
    setContainedBinding(this.emptyView);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerView.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit here; the bits are only read by hasPendingBindings.
        mDirtyFlags = 0x10L;
    }
    // The contained binding is invalidated separately because its state is outside these flags.
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches id 358 to setActivity, 359 to setViewModel and 80 to setKeyword; each returns
    // true even when its setter stores nothing, and any other id returns false.
    boolean variableSet = true;
    if (358 == variableId) {
      setActivity((com.valtatra.appops.views.bd.center.SelectReadActivity) variable);
    }
    else if (359 == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else if (80 == variableId) {
      setKeyword((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Accepted but not bound by this layout.
  public void setActivity(com.valtatra.appops.views.bd.center.SelectReadActivity Activity) {
  }
  public void setViewModel(Object ViewModel) {
    // Stores the view model in the inherited model field without marking anything dirty.
    this.model = ViewModel;
  }
  // Accepted but not bound by this layout.
  public void setKeyword(String Keyword) {
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the contained binding's observers follow the same lifecycle.
    this.emptyView.setLifecycleOwner(lifecycleOwner);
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
    // fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled.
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
      mDirtyFlags = 0;
    }
    // The contained binding is executed on every pass; a stub binding only once its ViewStub has
    // been inflated and getBinding is non-null.
    executeBindingsOn(emptyView);
    if (headerView.getBinding() != null) {
            executeBindingsOn(headerView.getBinding());
          }
    if (footerView.getBinding() != null) {
            executeBindingsOn(footerView.getBinding());
          }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
