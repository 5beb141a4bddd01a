/*
 * Binds a six-slot message list layout with an included top bar, a SmartRefreshLayout holding a
 * RecyclerView, and two ViewStubs wrapped in ViewStubProxy objects tied to this binding. A title
 * bar change sets bit 0x1 and invalidateAll sets 0x10. executeBindings does not read the bits: it
 * clears them, runs the title bar, then runs each stub's binding once that stub has inflated.
 * setLifecycleOwner also passes the owner down to the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.mine.MessageCenterActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterBinding extends RefreshListBinding4 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the title layout included under it; slots 2 to 5 are found by
    // ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {1}, new int[] {R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 2);
    sViewsWithIds.put(R.id.rvMessageList, 3);
    sViewsWithIds.put(R.id.netErrorViewSub, 4);
    sViewsWithIds.put(R.id.dataErrorViewSub, 5);
  }

  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1;

  public MessageCenterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MessageCenterBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // There is one local field: id 0 is the title bar binding.
    super(bindingComponent, root, 1
        , new ViewStubProxy((ViewStub) bindings[5])
        , (TopBarBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[4])
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    // The proxies are tied before any stub can inflate, so an inflated stub's binding belongs to
    // this one.
    this.headerBinding.setContainingBinding(this);
    this.setContainedBinding(titleBarBinding);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.footerBinding.setContainingBinding(this);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 replaces any pending bits, including a 0x1 that a title bar change may have set.
        mDirtyFlags = 0x10L;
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
    // Ids 358 and 80 cast to the activity and String types and throw ClassCastException on a
    // mismatch. Id 359 takes any object, and other ids return false.
    boolean variableSet = true;
      if (358 == variableId) {
        setActivity((MessageCenterActivity) variable);
      }
      else if (359 == variableId) {
        setViewModel(variable);
      }
      else if (80 == variableId) {
        setTitleText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  public void setTitleText(String TitleText) {
  }

  public void setActivity(MessageCenterActivity Activity) {
  }

  public void setViewModel(Object viewModel) {
      // Only the reference is stored; no dirty bit or rebind follows.
      this.viewModel = viewModel;
  }

  public final boolean onChangeTitleBinding(TopBarBinding TitleBinding, int fieldId) {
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
    // A stub that has not inflated has no binding yet and is skipped.
    if (headerBinding.getBinding() != null) {
        executeBindingsOn(headerBinding.getBinding());
    }
    if (footerBinding.getBinding() != null) {
        executeBindingsOn(footerBinding.getBinding());
    }
  }
}
