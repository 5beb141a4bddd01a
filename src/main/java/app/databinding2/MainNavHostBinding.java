/*
 * Concrete binding for a layout whose root ConstraintLayout holds a FragmentContainerView. That
 * view is mapped to slot 1 from nav_host_fragment and handed to FragmentContainerBinding. There
 * are no includes, variables or observed fields, so the dirty flags only track whether the rebind
 * requested by construction or invalidateAll has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.immotor.appops.R;

public class MainNavHostBinding extends FragmentContainerBinding{

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public MainNavHostBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // There are two slots: slot 0 is the root and slot 1 is the fragment container. sIncludes is
    // null because nothing is included.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
  }

  public MainNavHostBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(_bindingComponent, _root, 0, (FragmentContainerView) _bindings[1]);
    this.rootLayout = ((ConstraintLayout) _bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }
}
