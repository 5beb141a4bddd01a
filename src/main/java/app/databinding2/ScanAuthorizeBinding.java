/*
 * Binds a scan-and-authorize screen with the shared title bar, an authorize text, an edit text, a
 * scan area and a confirm text. Construction maps six slots, registers the title as a child and
 * sets the dirty flags through invalidateAll. Rebinding clears the flags and runs only the title
 * binding. Variable id 359 is accepted, and its value is written to the superclass field mKeyword.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class ScanAuthorizeBinding extends BaseSearchBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes the title layout into slot 1, and ids map to slots 2 to 5 as cast
    // in the constructor.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1},
        new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_authorize, 2);
    sViewsWithIds.put(R.id.et_sn, 3);
    sViewsWithIds.put(R.id.cl_scan, 4);
    sViewsWithIds.put(R.id.tv_sure, 5);
  }

  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ScanAuthorizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ScanAuthorizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field: the title binding, as field 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (TopBarBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
    );
    // Registering the title as a contained binding ties its rebinding to this binding.
    this.setContainedBinding(this.baseTitle);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title gets the same lifecycle owner, so its observers follow the same
    // lifecycle.
    this.baseTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    var variableSet = true;
    // Any id other than 359 returns false.
    if (359 == variableId) {
      setViewModel((Object) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Object ViewModel) {
    // Sets no dirty bit and requests no rebind; executeBindings never reads mKeyword.
    this.mKeyword = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(baseTitle);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks everything dirty; 0x1 marks a change in the title.
      mDirtyFlags = 0x4L;
    }
    this.baseTitle.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.baseTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TopBarBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(TopBarBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
