/*
 * Binds a filter screen layout: an included title bar, four LinearLayout rows each paired with a
 * TextView, a Button and two ViewStub placeholders. The constructor finds the views through
 * mapBindings, passes them to the superclass in the order it expects, and links the stub proxies
 * and the contained binding to this one. The layout has no expressions of its own, so
 * executeBindings only clears the bits and runs the contained binding plus any inflated stub
 * bindings. The model variable arrives as id 359 and is stored without a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;

import com.immotor.appops.R;

public class ReportFilterBinding extends ActivityActionBarBinding  {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: 0 is the root, 1 the included title binding, 2 to 10 the filter rows, labels
    // and Button, and 11 and 12 the two ViewStubs.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRate, 2);
    sViewsWithIds.put(R.id.tvRate, 3);
    sViewsWithIds.put(R.id.llPeriod, 4);
    sViewsWithIds.put(R.id.tvPeriod, 5);
    sViewsWithIds.put(R.id.llReportStartTime, 6);
    sViewsWithIds.put(R.id.tvReportStartTime, 7);
    sViewsWithIds.put(R.id.llReportEndTime, 8);
    sViewsWithIds.put(R.id.tvReportEndTime, 9);
    sViewsWithIds.put(R.id.bt_filter, 10);
    sViewsWithIds.put(R.id.netErrorViewSub, 11);
    sViewsWithIds.put(R.id.dataErrorViewSub, 12);
  }
  public final ConstraintLayout rootLayout;

  public ReportFilterBinding(DataBindingComponent bindingComponent, View root) {
    // The count 13 passed to mapBindings must equal the slot count in sIncludes and cover every
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order; for example, slot 10
    // (bt_filter) comes first and stub slot 12 second.
    super(bindingComponent, root, 1
      , (Button) bindings[10]
      , new ViewStubProxy((ViewStub) bindings[12])
      , (TopBarBinding) bindings[1]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[6]
      , new ViewStubProxy((ViewStub) bindings[11])
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[7]
      );
    // Both stub proxies are linked to this binding so bindings inflated from them later are
    // attached to it.
    this.headerBar.setContainingBinding(this);
    setContainedBinding(this.statusLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshHeader.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; nothing here reads it except hasPendingBindings.
        mDirtyFlags = 0x4L;
    }
    // The contained binding keeps its own flags, so it is invalidated separately.
    statusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 359 is accepted here; any other id returns false and is ignored.
    if (359 == variableId) {
      setModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(Object Model) {
    // Stores the value without marking anything dirty, so it does not start a rebind.
    this.model = Model;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The contained binding observes with the same owner as this one.
    this.statusLayout.setLifecycleOwner(lifecycleOwner);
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
    // fieldId 0 sets bit 0x1 and returns true so the library schedules a rebind; the bit itself is
    // only cleared later.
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
    // The contained binding is executed on every pass; a stub binding only after its ViewStub has
    // been inflated, which makes getBinding non-null.
    executeBindingsOn(statusLayout);
    if (headerBar.getBinding() != null) {
            executeBindingsOn(headerBar.getBinding());
          }
    if (refreshHeader.getBinding() != null) {
            executeBindingsOn(refreshHeader.getBinding());
          }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
