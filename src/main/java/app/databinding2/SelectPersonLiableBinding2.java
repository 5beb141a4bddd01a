/*
 * Binds the person-liable selection screen. It has a title bar include, a search input, a refresh
 * list with two error stubs, clear, cancel and confirm buttons, and a count text. Two variables
 * drive it: the activity becomes the click listener for five views, and the keyword shows or hides
 * the clear and confirm buttons. Each setter records a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock, applies only the groups whose
 * bits are set, and finally runs the title binding and any inflated stub binding.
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
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity;
import com.immotor.appops.R;

public class SelectPersonLiableBinding2 extends SelectPersonLiableBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes the title into slot 6. Slots 1 to 5 have no id entry and are
    // found by their binding tags, while ids fill slots 7 to 12.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{6},
        new int[]{R.layout.base_title_mvvm_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vLine1, 7);
    sViewsWithIds.put(R.id.etInput, 8);
    sViewsWithIds.put(R.id.swipRefresh, 9);
    sViewsWithIds.put(R.id.rvPersonLiable, 10);
    sViewsWithIds.put(R.id.netErrorViewSub, 11);
    sViewsWithIds.put(R.id.dataErrorViewSub, 12);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit meanings: 0x1 is a title change, 0x2 the activity, 0x4 the keyword, and 0x8
   * invalidate-all.
   */
  public long mDirtyFlags = -1L;
  /**
   * This listener is cached and reused across rebinds, so a new activity only rebinds the existing
   * listener instead of creating another.
   */
  public PersonLiableClickListener clickListener;


  public SelectPersonLiableBinding2(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public SelectPersonLiableBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , new ViewStubProxy((android.view.ViewStub) bindings[12])
        , (android.widget.EditText) bindings[8]
        , (TopBarBinding) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , new ViewStubProxy((android.view.ViewStub) bindings[11])
        , (RecyclerView) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[7]
    );
    // Clears the tags the layout left on each bound view for view mapping.
    this.rootLayout.setTag(null);
    this.dataErrorViewStub.setContainingBinding(this);
    this.setContainedBinding(this.titleBinding);
    this.clearButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.netErrorViewStub.setContainingBinding(this);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int id, @Nullable Object value) {
    var variableSet = true;
    // 358 selects the activity and 80 selects the keyword; any other id returns false. A value of
    // the wrong type fails at the cast with ClassCastException.
    if (358 == id) {
      setActivity((com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity) value);
    } else if (80 == id) {
      setKeyword((java.lang.String) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyword(@Nullable String keyword) {
    this.mKeyword = keyword;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property 80 before the rebind is scheduled.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable SelectPersonLiableActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(358);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonLiableClickListener activityL = null;
    int activityGoneclearButtonAndroidVisibl = 0;
    com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity activity = mActivity;
    java.lang.String keyword = mKeyword;
    boolean keywordIs = false;

    // 0xa is 0x2 plus 0x8, so listeners are rebound when the activity changed or when everything
    // was invalidated.
    if ((dirtyFlags & 0xaL) != 0) {



      // If the activity is null, activityL stays null, so the five views below lose their click
      // listeners.
      if (activity != null) {
        activityL = this.clickListener;
        if (activityL == null) {
          activityL = new PersonLiableClickListener();
          this.clickListener = activityL;
        }
        // bindActivity returns the listener itself when the activity is non-null.
        activityL = activityL.bindActivity(activity);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // TextUtils.isEmpty treats null and "" alike. For example, keyword "" yields 8 (View.GONE)
      // and hides the clear and confirm buttons, while keyword "abc" yields 0 (View.VISIBLE).
      if (android.text.TextUtils.isEmpty(keyword)) {
        keywordIs = true;
      } else {
        keywordIs = false;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (keywordIs) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if (keywordIs) {
        activityGoneclearButtonAndroidVisibl = 8;
      } else {
        activityGoneclearButtonAndroidVisibl = 0;
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {

      this.rootLayout.setOnClickListener(activityL);
      this.clearButton.setOnClickListener(activityL);
      this.cancelButton.setOnClickListener(activityL);
      this.confirmButton.setOnClickListener(activityL);
      this.countText.setOnClickListener(activityL);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.clearButton.setVisibility(activityGoneclearButtonAndroidVisibl);
      this.confirmButton.setVisibility(activityGoneclearButtonAndroidVisibl);
    }
    // The title binding runs on every pass; stub bindings run only after their stub has inflated.
    ViewDataBinding.executeBindingsOn(titleBinding);
    if (dataErrorViewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(dataErrorViewStub.getBinding());
    }
    if (netErrorViewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(netErrorViewStub.getBinding());
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, and it satisfies both the 0xa and 0xc masks. The next pass therefore
      // rebinds the listeners and the visibility.
      mDirtyFlags = 0x8L;
    }
    this.titleBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((TopBarBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(TopBarBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  // Listener Stub Implementations
  public static class PersonLiableClickListener implements android.view.View.OnClickListener {

    public com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity activity;

    public PersonLiableClickListener bindActivity(
        com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity value) {
      this.activity = value;
      // Returns null for a null activity, so the caller installs no listener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {

      // Passes every click, from any of the five views, to the activity's onClickView with the
      // clicked view.
      this.activity.onClickView(arg0);
    }

  }

}
