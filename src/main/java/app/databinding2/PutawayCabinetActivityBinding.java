/*
 * Connects a 60-slot form layout to its activity: the constructor finds every view once through
 * mapBindings, and executeBindings gives eleven views one shared click listener that calls the
 * activity's onClickView. State changes flow through mDirtyFlags: setActivity, invalidateAll and
 * the title-bar field callback set bits under the object lock, requestRebind schedules
 * executeBindings, and executeBindings copies and clears the bits and acts only on those it tests.
 * A contained binding is invalidated, executed and given the lifecycle owner along with this one.
 * The model variable is stored without scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;
import com.immotor.appops.R;

public class PutawayCabinetActivityBinding extends ActivityPutawayCabinetBinding {

  /**
   * At root index 0 the include named base_title_mvvm_layout goes into bindings slot 12 and is
   * inflated from R.layout.base_title_mvvm_layout; the size 60 is the length of the bindings
   * array.
   */
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(60);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{12}, new int[]{R.layout.base_title_mvvm_layout});
    // Maps view ids to bindings slots 13 to 59, so mapBindings can place views that have an id but
    // no binding expression; the constructor casts by these slot numbers, so an id and its slot
    // must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsc, 13);
    sViewsWithIds.put(R.id.clDeviceCode, 14);
    sViewsWithIds.put(R.id.tvDeviceCode, 15);
    sViewsWithIds.put(R.id.vDeviceCode, 16);
    sViewsWithIds.put(R.id.tvBatteryCabinetIdDesc, 17);
    sViewsWithIds.put(R.id.etBatteryCabinetId, 18);
    sViewsWithIds.put(R.id.vLine2, 19);
    sViewsWithIds.put(R.id.tvBatteryCabinetSNDesc, 20);
    sViewsWithIds.put(R.id.etBatteryCabinetSN, 21);
    sViewsWithIds.put(R.id.clSiteInformation, 22);
    sViewsWithIds.put(R.id.tvSiteInformation, 23);
    sViewsWithIds.put(R.id.vSiteInformation, 24);
    sViewsWithIds.put(R.id.tvChooseSite, 25);
    sViewsWithIds.put(R.id.vLine11, 26);
    sViewsWithIds.put(R.id.tvSiteType, 27);
    sViewsWithIds.put(R.id.tvSiteTypeValue, 28);
    sViewsWithIds.put(R.id.clLocateInfo, 29);
    sViewsWithIds.put(R.id.tvLocateInfo, 30);
    sViewsWithIds.put(R.id.vLocateInfo, 31);
    sViewsWithIds.put(R.id.tvChooseCity, 32);
    sViewsWithIds.put(R.id.vLine10, 33);
    sViewsWithIds.put(R.id.etBatteryCabinetAddress, 34);
    sViewsWithIds.put(R.id.vLine4, 35);
    sViewsWithIds.put(R.id.tvBatteryCabinetLonAndLatDesc, 36);
    sViewsWithIds.put(R.id.tvBatteryCabinetLonAndLat, 37);
    sViewsWithIds.put(R.id.clDeviceInfo, 38);
    sViewsWithIds.put(R.id.tvDeviceInfo, 39);
    sViewsWithIds.put(R.id.vDeviceInfo, 40);
    sViewsWithIds.put(R.id.tvBatteryCabinetCharging, 41);
    sViewsWithIds.put(R.id.vLine6, 42);
    sViewsWithIds.put(R.id.tvBatteryCabinetPointType, 43);
    sViewsWithIds.put(R.id.vLine7, 44);
    sViewsWithIds.put(R.id.tvBatteryCabinetPhotoDesc, 45);
    sViewsWithIds.put(R.id.tvBatteryCabinetPhotoNum, 46);
    sViewsWithIds.put(R.id.rvPhotos, 47);
    sViewsWithIds.put(R.id.vLine20, 48);
    sViewsWithIds.put(R.id.tvBatteryCabinetSerialNumDesc, 49);
    sViewsWithIds.put(R.id.etBatteryCabinetSerialNum, 50);
    sViewsWithIds.put(R.id.tvBatteryVerificationCodeDesc, 51);
    sViewsWithIds.put(R.id.etBatteryCabinetVerificationCode, 52);
    sViewsWithIds.put(R.id.clBusinessHours, 53);
    sViewsWithIds.put(R.id.tvBusinessHours, 54);
    sViewsWithIds.put(R.id.vBusinessHours, 55);
    sViewsWithIds.put(R.id.tvBusinessHoursDateValue, 56);
    sViewsWithIds.put(R.id.rvTimeQuantum, 57);
    sViewsWithIds.put(R.id.vLine1, 58);
    sViewsWithIds.put(R.id.tvConfirm, 59);
  }
  /**
   * One listener reused across rebinds: executeBindings creates it the first time it is needed and
   * afterwards only changes its activity, so the views keep the same listener object.
   */
  public ClickListener mCachedClickListener;
  public final ConstraintLayout rootLayout;

  /**
   * mapBindings walks the root view and fills 60 slots: 0 is the root, 12 the included title
   * binding, 13 to 59 come from sViewsWithIds, and 1 to 11 are views found by their binding tags.
   */
  public PutawayCabinetActivityBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  public PutawayCabinetActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The localFieldCount of 1 reserves one observed local field, id 0, which onFieldChange routes
    // to onChangeTitleBar; each cast must match the view type in its slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[53]
      , (ConstraintLayout) bindings[14]
      , (ConstraintLayout) bindings[38]
      , (ConstraintLayout) bindings[29]
      , (ConstraintLayout) bindings[22]
      , (EditText) bindings[34]
      , (EditText) bindings[18]
      , (EditText) bindings[21]
      , (EditText) bindings[50]
      , (EditText) bindings[52]
      , (TopBarBinding) bindings[12]
      , (ImageView) bindings[8]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[11]
      , (NestedScrollView) bindings[13]
      , (RecyclerView) bindings[47]
      , (RecyclerView) bindings[57]
      , (TextView) bindings[5]
      , (TextView) bindings[41]
      , (TextView) bindings[6]
      , (TextView) bindings[17]
      , (TextView) bindings[37]
      , (TextView) bindings[36]
      , (TextView) bindings[45]
      , (TextView) bindings[46]
      , (TextView) bindings[43]
      , (TextView) bindings[7]
      , (TextView) bindings[20]
      , (TextView) bindings[49]
      , (TextView) bindings[51]
      , (TextView) bindings[54]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[56]
      , (TextView) bindings[32]
      , (TextView) bindings[4]
      , (TextView) bindings[25]
      , (TextView) bindings[3]
      , (TextView) bindings[59]
      , (TextView) bindings[15]
      , (TextView) bindings[39]
      , (TextView) bindings[30]
      , (TextView) bindings[23]
      , (TextView) bindings[27]
      , (TextView) bindings[28]
      , (View) bindings[55]
      , (View) bindings[16]
      , (View) bindings[40]
      , (View) bindings[58]
      , (View) bindings[33]
      , (View) bindings[26]
      , (View) bindings[19]
      , (View) bindings[48]
      , (View) bindings[35]
      , (View) bindings[42]
      , (View) bindings[44]
      , (View) bindings[31]
      , (View) bindings[24]
      );
    // Registers the contained binding as a child, so the library rebinds it together with this
    // one.
    setContainedBinding(this.statusView);
    // Clears the tags that mapBindings read for the tagged views, now that they are held in
    // fields.
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.imageThird.setTag(null);
    this.clickableLayout.setTag(null);
    // Slot 0 is the root view; it is kept here because it is not passed to the superclass
    // constructor.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickableTextFirst.setTag(null);
    this.clickableTextSecond.setTag(null);
    this.valueThird.setTag(null);
    this.labelFirst.setTag(null);
    this.tvScreenshotSample.setTag(null);
    this.tvSupplementaryInformation.setTag(null);
    this.tvVideo.setTag(null);
    // setRootTag must run before invalidateAll, so the binding can be found from its root before
    // the first full bind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; executeBindings tests it through mask 0xa, so a full
        // invalidation sets the click listeners again even when no activity has been set.
        mDirtyFlags = 0x8L;
    }
    // The contained binding keeps its own flags, so it has to be invalidated separately.
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any local bit is set or the contained binding has work; the lock guards
    // mDirtyFlags, which the setters and executeBindings also change under it.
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
    // Dispatches by binding variable id: 358 goes to setActivity and 359 to setModel. Any other id
    // returns false to show this layout doesn't declare it, and an object of the wrong type for
    // 358 throws ClassCastException.
    boolean variableSet = true;
    if (358 == variableId) {
      setActivity((com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity) variable);
    }
    else if (359 == variableId) {
      setModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity Activity) {
    // Sets bit 0x2 so the next pass sets the click listeners again, then notifies observers of
    // property 358 and schedules a rebind; for example, flags 0x0 become 0x2, and 0x2 & 0xa is
    // nonzero.
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }
  @Override
  public void setModel(Object Model) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.model = Model;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the contained binding's observers follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.statusView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TopBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBar(TopBarBinding TitleBar, int fieldId) {
    // fieldId 0 means the whole observed object changed: bit 0x1 is set and true asks the library
    // for a rebind, but 0x1 is outside mask 0xa, so only the contained binding step runs again.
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
    // Copying and clearing under the lock means a change made during binding sets new bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity activity = this.activity;
    android.view.View.OnClickListener activityOnCl = null;

    // Mask 0xa covers the activity bit 0x2 and the invalidate-all bit 0x8; with a null activity,
    // activityOnCl stays null and the views below lose their listeners.
    if ((dirtyFlags & 0xaL) != 0) {
      if (activity != null) {
        // read activity::onClickView
        activityOnCl = (((mCachedClickListener == null) ? (mCachedClickListener = new ClickListener()) : mCachedClickListener).setActivity(activity));
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // All eleven views share one listener, and the clicked view is passed to onClickView so the
      // activity can tell them apart.
      this.imageFirst.setOnClickListener(activityOnCl);
      this.imageSecond.setOnClickListener(activityOnCl);
      this.imageThird.setOnClickListener(activityOnCl);
      this.clickableLayout.setOnClickListener(activityOnCl);
      this.clickableTextFirst.setOnClickListener(activityOnCl);
      this.clickableTextSecond.setOnClickListener(activityOnCl);
      this.valueThird.setOnClickListener(activityOnCl);
      this.labelFirst.setOnClickListener(activityOnCl);
      this.tvScreenshotSample.setOnClickListener(activityOnCl);
      this.tvSupplementaryInformation.setOnClickListener(activityOnCl);
      this.tvVideo.setOnClickListener(activityOnCl);
    }

    // The contained binding is executed on every pass, whatever bits were set.
    executeBindingsOn(statusView);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * setActivity returns the listener itself, or null when given null, so its result can go
   * straight to setOnClickListener and a missing activity removes the listener.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
        public com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity activity;

        public ClickListener setActivity(com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity activity)
        {
            this.activity = activity;
            return activity == null?null:this;
        }
        @Override
        public void onClick( android.view.View arg0)
        {
            // The activity is read when the click happens, so re-pointing the cached listener
            // changes the target for every view that already holds it.
            activity.onClickView(arg0);
        }
    }

}
