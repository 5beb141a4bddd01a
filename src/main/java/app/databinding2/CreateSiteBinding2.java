/*
 * Binds a 33-slot site-creation form that nests one top-bar binding and routes clicks on seven
 * views to a CreateSiteActivity. setActivity stores the activity and sets dirty bit 0x2,
 * invalidateAll sets 0x8, and a top-bar change sets 0x1. executeBindings snapshots and clears
 * these bits under the lock. Only when 0x2 or 0x8 is set does it attach one shared ClickHandler to
 * all seven views. The title bar binding is executed on every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.device.cabinet.site.CreateSiteActivity;
import com.immotor.appops.R;

public class CreateSiteBinding2 extends CreateSiteBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size matches the 33 slots, and the title layout included under the root lands in
    // slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(0, new String[] {"base_title_mvvm_layout"}, new int[] {8}, new int[] {R.layout.base_title_mvvm_layout});
    // IDs fill slots 9 to 32. Slots 1 to 7 are absent from this map, so mapBindings finds those
    // views by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsc, 9);
    sViewsWithIds.put(R.id.clSiteInformation, 10);
    sViewsWithIds.put(R.id.tvSiteInformation, 11);
    sViewsWithIds.put(R.id.vSiteInformation, 12);
    sViewsWithIds.put(R.id.etSiteName, 13);
    sViewsWithIds.put(R.id.vLine10, 14);
    sViewsWithIds.put(R.id.tvSiteTypeValue, 15);
    sViewsWithIds.put(R.id.vLine11, 16);
    sViewsWithIds.put(R.id.tvSitePhotoDesc, 17);
    sViewsWithIds.put(R.id.tvSitePhotoNum, 18);
    sViewsWithIds.put(R.id.rvPhotos, 19);
    sViewsWithIds.put(R.id.clLocateInfo, 20);
    sViewsWithIds.put(R.id.tvLocateInfo, 21);
    sViewsWithIds.put(R.id.vLocateInfo, 22);
    sViewsWithIds.put(R.id.tvChooseCity, 23);
    sViewsWithIds.put(R.id.vLine12, 24);
    sViewsWithIds.put(R.id.etSiteAddress, 25);
    sViewsWithIds.put(R.id.clBusinessHours, 26);
    sViewsWithIds.put(R.id.tvBusinessHours, 27);
    sViewsWithIds.put(R.id.vBusinessHours, 28);
    sViewsWithIds.put(R.id.tvBusinessHoursDateValue, 29);
    sViewsWithIds.put(R.id.rvTimeQuantum, 30);
    sViewsWithIds.put(R.id.vLine1, 31);
    sViewsWithIds.put(R.id.tvConfirm, 32);
  }

  public final ConstraintLayout constraintRoot;

  public long mDirtyFlags = -1;

  public CreateSiteBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public CreateSiteBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // There is one local field: id 0 is the title bar binding, handled by onChangeTopBarBinding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[10]
        , (EditText) bindings[25]
        , (EditText) bindings[13]
        , (TopBarBinding) bindings[8]
        , (LinearLayout) bindings[7]
        , (NestedScrollView) bindings[9]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[30]
        , (TextView) bindings[27]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[29]
        , (TextView) bindings[23]
        , (TextView) bindings[3]
        , (TextView) bindings[32]
        , (TextView) bindings[21]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (View) bindings[28]
        , (View) bindings[31]
        , (View) bindings[14]
        , (View) bindings[16]
        , (View) bindings[24]
        , (View) bindings[22]
        , (View) bindings[12]
        );
    this.setContainedBinding(titleBarBinding);
    // The seven views that get click listeners in executeBindings have their tags cleared here
    // once mapping is done.
    this.actionLayout.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.businessHoursText.setTag(null);
    this.businessHoursDateText.setTag(null);
    this.chooseCityText.setTag(null);
    this.locateText.setTag(null);
    this.photoDescText.setTag(null);
    this.siteTypeText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xa mask, so the first pass after construction attaches the
        // listeners.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
      // Id 358 goes to setActivity, whose cast throws ClassCastException for any other type. Id
      // 359 goes to setViewModel, and any other id returns false.
      if (358 == variableId) {
        setActivity((CreateSiteActivity) variable);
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
  public void setActivity(CreateSiteActivity Activity) {
      this.activity = Activity;
      // Bit 0x2 also lies inside the 0xa mask, so the next pass re-attaches listeners.
      // notifyPropertyChanged uses the same id, 358, that setVariable matches.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(358);
      super.requestRebind();
  }

  @Override
  public void setViewModel(Object viewModel) {
      // Only the reference is stored; no dirty bit is set and no rebind is requested.
      this.viewModel = viewModel;
  }

  public final boolean onChangeTopBarBinding(TopBarBinding TopBar, int fieldId) {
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
        return onChangeTopBarBinding((TopBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under one lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setActivity alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the listeners
    // are rebuilt. After only a title bar change the flags are 0x1, and 0x1 & 0xa = 0, so the
    // listeners stay as they are.
    ClickHandler ActivityClickHandler = null;
    CreateSiteActivity activity = this.activity;
    // the click listeners are rebound when the activity or everything is invalidated
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null activity the handler stays null, and the block below then sets null
        // listeners, detaching any earlier ones.
        if (activity != null) {
            // One ClickHandler is created lazily and reused across passes; withActivity only swaps
            // the activity it forwards to.
            ActivityClickHandler = (((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler)).withActivity(activity);
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.actionLayout.setOnClickListener(ActivityClickHandler);
        this.businessHoursText.setOnClickListener(ActivityClickHandler);
        this.businessHoursDateText.setOnClickListener(ActivityClickHandler);
        this.chooseCityText.setOnClickListener(ActivityClickHandler);
        this.locateText.setOnClickListener(ActivityClickHandler);
        this.photoDescText.setOnClickListener(ActivityClickHandler);
        this.siteTypeText.setOnClickListener(ActivityClickHandler);
    }
    // The title bar runs on every pass, whichever bits were set.
    executeBindingsOn(titleBarBinding);
  }

  /**
   * Every click from the seven views goes to the activity's onClickView along with the clicked
   * view, so the activity tells them apart by view. withActivity returns null for a null activity.
   */
  public static class ClickHandler
          implements View.OnClickListener {
      public CreateSiteActivity activity;

      public ClickHandler withActivity(CreateSiteActivity activity) {
          this.activity = activity;
          return activity == null ? null : this;
      }

      @Override
      public void onClick(View arg0) {
          this.activity.onClickView(arg0);
      }
  }

  public ClickHandler mClickHandler;
}
