/*
 * Shows a voltage type's name in labelView and shows or hides a divider based on a count.
 * setVoltageType observes the bean under local id 0 and sets bit 0x1, while setCount stores the
 * count and sets bit 0x2. executeBindings snapshots the bits and uses mask 0xa for the divider and
 * 0xd for the label, so it rewrites only the view whose input changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class VoltageTypeItemBinding extends VoltageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is located by id, so all three slots are views that carry binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout container;
    public final View divider;

    public VoltageTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the divider at 1 and labelView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VoltageTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the voltage-type bean at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is present in both 0xa and 0xd, so the first
                // pass sets both the divider and the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 149 goes to setCount and id 80 goes to setVoltageType. Other ids return false.
        if (149 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setVoltageType((com.valtatra.appops.beans.VoltageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoltageType(com.valtatra.appops.beans.VoltageType VoltageType) {
        // Moves the local id 0 listener from any previous bean to this one.
        updateRegistration(0, VoltageType);
        this.mVoltageType = VoltageType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setCount(java.lang.Integer Count) {
        // The count is stored in mSelectedId, and bit 0x2 drives only the divider.
        this.mSelectedId = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Nothing is registered for the count, because an Integer is not observable. Only this
        // setter triggers the divider update.
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoltageType((com.valtatra.appops.beans.VoltageType) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoltageType(com.valtatra.appops.beans.VoltageType VoltageType, int fieldId) {
        // A whole-bean change sets 0x1 and field id 195 sets 0x4. Both bits are in mask 0xd, so
        // they rewrite only the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String voltageTypeName = null;
        java.lang.Integer mSelectedId = this.mSelectedId;
        int ivNewVISIBLE2ivNewGONE = 0;
        boolean selectedIdIsZero = false;
        com.valtatra.appops.beans.VoltageType mVoltageType = this.mVoltageType;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa covers the count bit and full refresh. safeUnbox turns a null count into 0.
            // Example: a count of 3 gives VISIBLE, and a count of 0 or null gives GONE.
            if ((dirtyFlags & 0xaL) != 0) {
                    // read safeUnbox(mSelectedId) == 0
                    selectedIdIsZero = ViewDataBinding.safeUnbox(mSelectedId) == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(selectedIdIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(mSelectedId) == 0 ? GONE : VISIBLE
                    ivNewVISIBLE2ivNewGONE = ((selectedIdIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xd covers the bean, its name and full refresh. A change to the count alone skips
            // this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read mVoltageType.name
                    voltageTypeName = ((mVoltageType != null) ? mVoltageType.getName() : null);
            }
        }
        // Each write uses the same mask as its read, so a view is never set from a value left at
        // its default.
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(ivNewVISIBLE2ivNewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, voltageTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mVoltageType
        flag 1 (0x2L): mSelectedId
        flag 2 (0x4L): mVoltageType.name
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(mSelectedId) == 0 ? GONE : VISIBLE
        flag 5 (0x20L): safeUnbox(mSelectedId) == 0 ? GONE : VISIBLE
    flag mapping end*/
}
