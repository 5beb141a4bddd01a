/*
 * Binds a 30-slot report detail layout with an included top bar and views all found by resource
 * ID. It observes two local fields: the title bar and a ReportDetailBean. A change on either field
 * sets its own dirty bit, 0x1 or 0x2, and invalidateAll sets 0x10. executeBindings clears the bits
 * without reading them and executes only the title bar binding. The included binding also receives
 * invalidation, pending-binding checks and the lifecycle owner from this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.beans.ReportDetailBean;
import com.valtatra.appops.views.bd.center.ReportDetailsActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReportDetailBinding extends ReportDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size matches the 30 slots, and the title layout included under the root goes to
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {1}, new int[] {R.layout.base_title_mvvm_layout});
    // Slots 2 to 29 are all mapped by ID, so apart from the root there is no binding tag to clear.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsc, 2);
    sViewsWithIds.put(R.id.clCustomerMessage, 3);
    sViewsWithIds.put(R.id.tvVisitorHead, 4);
    sViewsWithIds.put(R.id.tvDirectorName, 5);
    sViewsWithIds.put(R.id.tvUpdateTime, 6);
    sViewsWithIds.put(R.id.vLine1, 7);
    sViewsWithIds.put(R.id.clock_in_person, 8);
    sViewsWithIds.put(R.id.tvRuleName, 9);
    sViewsWithIds.put(R.id.vLine2, 10);
    sViewsWithIds.put(R.id.tvClockInTimeTitle, 11);
    sViewsWithIds.put(R.id.tvReportRate, 12);
    sViewsWithIds.put(R.id.clLocateInfo, 13);
    sViewsWithIds.put(R.id.tvNotes, 14);
    sViewsWithIds.put(R.id.tvSum, 15);
    sViewsWithIds.put(R.id.etSum, 16);
    sViewsWithIds.put(R.id.vLine4, 17);
    sViewsWithIds.put(R.id.tvQuestion, 18);
    sViewsWithIds.put(R.id.etQuestion, 19);
    sViewsWithIds.put(R.id.clDeviceInfo, 20);
    sViewsWithIds.put(R.id.tvDeviceInfo, 21);
    sViewsWithIds.put(R.id.tvBatteryCabinetPhotoNum, 22);
    sViewsWithIds.put(R.id.rvPhotos, 23);
    sViewsWithIds.put(R.id.clVisitNotes, 24);
    sViewsWithIds.put(R.id.tvVisitNotes, 25);
    sViewsWithIds.put(R.id.tvVisitNotesNum, 26);
    sViewsWithIds.put(R.id.line, 27);
    sViewsWithIds.put(R.id.swipRefresh, 28);
    sViewsWithIds.put(R.id.rvVisitNotes, 29);
  }

  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1;

  public ReportDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public ReportDetailBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // There are two local fields: id 0 is the title bar and id 1 the report detail bean, both
    // dispatched by onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[24]
        , (TextView) bindings[8]
        , (EditText) bindings[19]
        , (EditText) bindings[16]
        , (TopBarBinding) bindings[1]
        , (View) bindings[27]
        , (NestedScrollView) bindings[2]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[29]
        , (SmartRefreshLayout) bindings[28]
        , (TextView) bindings[22]
        , (TextView) bindings[11]
        , (TextView) bindings[21]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[4]
        , (View) bindings[7]
        , (View) bindings[10]
        , (View) bindings[17]
        );
    // Making the title bar a contained binding lets this binding's pass execute it.
    this.setContainedBinding(titleBarBinding);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies above the two change bits and replaces them, so hasPendingBindings reports
        // true until the next pass.
        mDirtyFlags = 0x10L;
    }
    titleBarBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked under the lock first; the title bar is asked only
        // when they are zero.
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
    boolean variableSet = true;
      // Id 80 expects a ReportDetailBean and 358 a ReportDetailsActivity, and a different type
      // throws ClassCastException. Id 359 accepts any object, and other ids return false.
      if (80 == variableId) {
        setReportDetail((ReportDetailBean) variable);
      }
      else if (358 == variableId) {
        setActivity((ReportDetailsActivity) variable);
      }
      else if (359 == variableId) {
        setViewModel(variable);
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

  @Override
  public void setActivity(ReportDetailsActivity Activity) {
  }

  @Override
  public void setViewModel(Object viewModel) {
      // Only the reference is kept; no dirty bit is set and no rebind is requested.
      this.viewModel = viewModel;
  }

  public final boolean onChangeTopBarBinding(TopBarBinding TopBar, int fieldId) {
    // Only fieldId 0 counts: it sets bit 0x1 and returns true, reporting the change as handled.
    // Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeReportDetail(ReportDetailBean ReportDetail, int fieldId) {
    // The bean follows the same rule, with bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local field ids fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBarBinding((TopBarBinding) object, fieldId);
      case 1 :
        return onChangeReportDetail((ReportDetailBean) object, fieldId);
    }
    return false;
  }

  public void setReportDetail(ReportDetailBean ReportDetail) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Only the included title bar is executed; the bean's bit was cleared above without being
    // applied to any view.
    executeBindingsOn(titleBarBinding);
  }
}
