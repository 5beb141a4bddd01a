/*
 * Binds one battery search result into a list row: the searchBean's mBatteryInfoResp supplies a
 * bid, formatted through a string resource into confirmText, and an sn shown in cancelText.
 * setBean or setVariable stores the bean and registers it as observable slot 1. executeBindings
 * reads the bean, re-registers its battery info as slot 0, and writes only the text views whose
 * dirty bits are set. Field-change callbacks from either observed object OR bits into mDirtyFlags
 * under this object's lock, and requestRebind schedules the next executeBindings pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.EquipmentSearchMultiBean;
import com.immotor.appops.R;

public class BatteryItemBinding extends EquipmentSearchMultiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression; the number given to each id is its slot
        // in the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBattery, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public BatteryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 and 2 are the tagged text
        // views, and slots 3 and 4 are the image views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BatteryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the two localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags were needed only so mapBindings could find these views, so they are
        // reset to null once the views are held in fields.
        this.mRootView.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it lies inside both masks 0x1b and 0x17, so
                // the next executeBindings recomputes and rewrites both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no variable with
        // that id.
        if (80 == variableId) {
            setBean((com.valtatra.appops.beans.EquipmentSearchMultiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the battery info object registered in executeBindings; slot 1 is the
                // bean registered in setBean.
                return onChangeBatteryInfo((com.valtatra.appops.beans.BatterySearchBean.ListBean) object, fieldId);
            case 1 :
                return onChangeBean((EquipmentSearchMultiBean) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeBatteryInfo(com.valtatra.appops.beans.BatterySearchBean.ListBean BatteryInfo, int fieldId) {
        // fieldId 0 means the whole battery info changed, so bit 0x1 dirties both texts; 293 and
        // 39 dirty only sn (0x4) or bid (0x8), as the flag map records.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeBean(EquipmentSearchMultiBean Bean, int fieldId) {
        // Only a whole-object change (fieldId 0) on the bean is recorded; any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public void setBean(@Nullable EquipmentSearchMultiBean Bean) {
        // Registering in slot 1 before storing the bean means later changes on it arrive through
        // onChangeBean.
        updateRegistration(1, Bean);
        this.searchBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets bit 0x2, which both masks include, then notifies listeners of this binding and
        // schedules a rebind.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a callback during
            // this pass stay in mDirtyFlags and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBatteryInfoSn = null;
        com.valtatra.appops.beans.BatterySearchBean.ListBean viewModelBatteryInfo = null;
        java.lang.String viewModelBatteryInfoBidText = null;
        com.valtatra.appops.beans.EquipmentSearchMultiBean viewModelBean = searchBean;
        java.lang.String viewModelBatteryInfoBid = null;

        // 0x1f covers bits 0 through 4; any of them means the battery info may need reading again.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModelBean != null) {
                // read bean.mBatteryInfoResp
                viewModelBatteryInfo = viewModelBean.mBatteryInfoResp;
            }
            // Slot 0 follows whatever mBatteryInfoResp holds now, so replacing it on the bean
            // moves the observer to the new object; with no bean the slot is given null.
            updateRegistration(0, viewModelBatteryInfo);


            // 0x1b is bits 0, 1, 3 and 4 (info, bean, bid, invalidate-all); an sn-only change
            // (0x4) skips this block.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // With no battery info the bid stays null, and String.format still runs,
                    // passing null as the argument to the resource text.
                    if (viewModelBatteryInfo != null) {
                        // read bean.mBatteryInfoResp.bid
                        viewModelBatteryInfoBid = viewModelBatteryInfo.getBid();
                    }

                    // format the bid with R.string.battery_search_bid
                    viewModelBatteryInfoBidText = java.lang.String.format(confirmText.getResources().getString(R.string.battery_search_bid), viewModelBatteryInfoBid);
            }
            // 0x17 is bits 0, 1, 2 and 4, the same as 0x1b except that sn (0x4) replaces bid
            // (0x8).
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModelBatteryInfo != null) {
                        // read bean.mBatteryInfoResp.sn
                        viewModelBatteryInfoSn = viewModelBatteryInfo.getSn();
                    }
            }
        }
        // Uses the same mask as the computation above, so confirmText is written only when its
        // text was recomputed in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.confirmText, viewModelBatteryInfoBidText);
        }
        // Example: a change to field 293 sets only 0x4, so cancelText is rewritten while
        // confirmText keeps its text.
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.cancelText, viewModelBatteryInfoSn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.mBatteryInfoResp
        flag 1 (0x2L): bean
        flag 2 (0x4L): bean.mBatteryInfoResp sn (field 293)
        flag 3 (0x8L): bean.mBatteryInfoResp bid (field 39)
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
