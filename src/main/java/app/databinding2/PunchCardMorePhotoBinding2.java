/*
 * Concrete binding for a photo form layout with an included title bar. A static table maps 24 view
 * ids to slots, mapBindings fills a 26-slot array from the root, and the constructor passes those
 * views to PunchCardMorePhotoBinding. A long of dirty flags records pending work: invalidateAll
 * and title-bar changes set bits, and executeBindings clears them and rebinds the title bar. Two
 * variables are accepted, the activity and the data object.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.ui.home.punchcard.PunchCardMorePhotoActivity;
import com.immotor.appops.R;

import app.ui.base.TopBarBinding;

public class PunchCardMorePhotoBinding2 extends PunchCardMorePhotoBinding{

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 26 here must equal the count given to mapBindings. Slot 0 is the root, slot 1 is the
    // included base_title_mvvm_layout, and slots 2 to 25 come from sViewsWithIds, so adding a view
    // id means raising both numbers.
    sIncludes = new IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"},
        new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsc, 2);
    sViewsWithIds.put(R.id.clDeviceInfo, 3);
    sViewsWithIds.put(R.id.tvDeviceInfo, 4);
    sViewsWithIds.put(R.id.tvBatteryCabinetPhotoNum, 5);
    sViewsWithIds.put(R.id.rvPhotos, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
    sViewsWithIds.put(R.id.tvTimeValue, 8);
    sViewsWithIds.put(R.id.clAddress, 9);
    sViewsWithIds.put(R.id.tvAddress, 10);
    sViewsWithIds.put(R.id.tvRefreshAddr, 11);
    sViewsWithIds.put(R.id.ivRefreshAddr, 12);
    sViewsWithIds.put(R.id.tvAddressValue, 13);
    sViewsWithIds.put(R.id.clScanSn, 14);
    sViewsWithIds.put(R.id.tv_authorize, 15);
    sViewsWithIds.put(R.id.tvEditSn, 16);
    sViewsWithIds.put(R.id.tvScanSn, 17);
    sViewsWithIds.put(R.id.tvSnTips, 18);
    sViewsWithIds.put(R.id.rvSn, 19);
    sViewsWithIds.put(R.id.clDesc, 20);
    sViewsWithIds.put(R.id.tvCaption, 21);
    sViewsWithIds.put(R.id.tvCharCount, 22);
    sViewsWithIds.put(R.id.etInput, 23);
    sViewsWithIds.put(R.id.llBottom, 24);
    sViewsWithIds.put(R.id.tvConfirm, 25);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public PunchCardMorePhotoBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 26, sIncludes, sViewsWithIds));
  }

  public PunchCardMorePhotoBinding2(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Views go in the parent's parameter order, not slot order. The first argument is slot 9
    // (clAddress), the next is slot 20 (clDesc), and the included title is slot 1. A slot whose
    // view does not match its cast throws ClassCastException here.
    super(_bindingComponent, _root, 1,
        (ConstraintLayout) _bindings[9],
        (ConstraintLayout) _bindings[20],
        (ConstraintLayout) _bindings[3],
        (ConstraintLayout) _bindings[14],
        (EditText) _bindings[23],
        (TopBarBinding) _bindings[1],
        (ImageView) _bindings[12],
        (LinearLayout) _bindings[24],
        (NestedScrollView) _bindings[2],
        (RecyclerView) _bindings[6],
        (RecyclerView) _bindings[19],
        (TextView) _bindings[10],
        (TextView) _bindings[13],
        (TextView) _bindings[15],
        (TextView) _bindings[5],
        (TextView) _bindings[21],
        (TextView) _bindings[22],
        (TextView) _bindings[25],
        (TextView) _bindings[4],
        (TextView) _bindings[16],
        (TextView) _bindings[11],
        (TextView) _bindings[17],
        (TextView) _bindings[18],
        (TextView) _bindings[7],
        (TextView) _bindings[8]);
    // Registers the included title bar as a child binding. This layout has no view stubs, so no
    // proxies need linking.
    setContainedBinding(titleBar);
    this.rootLayout = ((ConstraintLayout) _bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Runs last, after titleBar is set, because invalidateAll calls titleBar.invalidateAll(). The
    // non-zero flags it leaves keep hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Only the title bar is rebound; this class evaluates no expressions of its own.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is non-zero, so hasPendingBindings returns true until executeBindings resets the flags
      // to 0.
      mDirtyFlags = 8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeTitle((TopBarBinding) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only fieldId 0 counts as a change: it ORs bit 1 into the flags and returns true, which lets
   * ViewDataBinding request a rebind. Other ids return false.
   */
  public final boolean onChangeTitle(TopBarBinding TitleBinding1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title bar observes with the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 358 is cast to PunchCardMorePhotoActivity, so a value of another type throws
    // ClassCastException. Id 359 stores the value as mViewModel through setData.
    if (358 == variableId) {
      setActivity((PunchCardMorePhotoActivity) variable);
    }
    else if (359 == variableId) {
      setData(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable PunchCardMorePhotoActivity activity) {
  }

  @Override
  public void setData(@Nullable Object data) {
    // The value for id 359 is kept as mViewModel. No flag is set and no rebind is requested.
    this.mViewModel = data;
  }
}
