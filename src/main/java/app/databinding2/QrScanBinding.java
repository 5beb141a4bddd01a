/*
 * Attaches a QR scanning activity's click handler to two containers in a root RelativeLayout that
 * also holds a barcode view, text views, an image and an included header binding. setActivity
 * stores the activity, sets a dirty bit and requests a rebind. executeBindings then gives both
 * containers one shared QrClickListener aimed at that activity, or null listeners when the
 * activity is null. The header is a contained binding that follows this binding's lifecycle owner,
 * invalidation and pending checks, and its bindings run on every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;

public class QrScanBinding extends QRCodeScanBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout rootLayout;

  /**
   * Bits are 0x1 for a header change, 0x2 for an activity set and 0x4 for a full invalidation; the
   * initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1l;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // There are nine slots: 0 is the root, 1 and 2 have no id entry and are found by their binding
    // tags, 3 holds the included header's binding, and 4 to 8 are looked up by id.
    sIncludes.setIncludes(0, new String[] {"include_head_cl_alpha"}, new int[] {3}, new int[] {com.immotor.appops.R.layout.include_head_cl_alpha});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.immotor.appops.R.id.view_finder, 4);
    sViewsWithIds.put(com.immotor.appops.R.id.control_area, 5);
    sViewsWithIds.put(com.immotor.appops.R.id.manual_input_tv, 6);
    sViewsWithIds.put(com.immotor.appops.R.id.flash_image, 7);
    sViewsWithIds.put(com.immotor.appops.R.id.desc_text_2, 8);
  }
  public QrScanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (SimpleItemBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
        );
    this.scanContainer.setTag(null);
    // Registers the header under local field id 0, the single slot reserved by the count 1 passed
    // to super, which routes its changes to onHeaderChanged.
    this.setContainedBinding(toolbar);
    this.bottomContainer.setTag(null);
    // initialize root view and binding listeners
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 358 is the same id that setActivity passes to notifyPropertyChanged; any other id is refused
    // with false.
    if (358 == variableId) {
      setActivity((QRCodeActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 marks the mActivity; the click listeners are swapped on the next executeBindings.
   */
  @Override
  public void setActivity(QRCodeActivity mActivity) {
    this.mActivity = mActivity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onHeaderChanged((SimpleItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the header is tracked; any other id returns false and leaves the flags
   * unchanged.
   */
  public final boolean onHeaderChanged(SimpleItemBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QrScanBinding.QrClickListener activityOnClickViewAndroidViewViewOnClickListener = null;
    com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity mActivity = this.mActivity;
    // 0x6 covers mActivity set (0x2) and invalidateAll (0x4); a header change (0x1) does not touch
    // the listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      // With no mActivity, both containers get a null listener and clicks do nothing.
      if (mActivity == null) {
        activityOnClickViewAndroidViewViewOnClickListener = null;
      } else {
        // A single listener is created lazily and reused; it is repointed at the new mActivity
        // rather than replaced.
        activityOnClickViewAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new QrClickListener()) : clickListener).setActivity(mActivity);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Both containers receive the same instance, so a click on either calls onClickView with the
      // clicked view as its argument.
      this.scanContainer.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
      this.bottomContainer.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
    }
    // Runs regardless of the dirty bits, so pending header bindings are flushed along with this
    // one.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone still
            // triggers the same listener work that 0x2 would.
            mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
    /**
     * Stays null until the first executeBindings with a non-null activity; after that the same
     * instance is kept, even when the activity later becomes null.
     */
    public QrClickListener clickListener;
    /**
     * Forwards clicks to the mActivity held in its field.
     */
    public static class QrClickListener implements android.view.View.OnClickListener{
        public QRCodeActivity mActivity;

        public QrClickListener setActivity(QRCodeActivity value) {
            this.mActivity = value;
            // Returning null for a null value lets a caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after a non-null mActivity has been set.
            this.mActivity.onClickView(arg0);
        }
    }
}
