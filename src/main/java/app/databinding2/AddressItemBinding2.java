/*
 * Binds one AddressBean into a list row. setVariable or setAddress store the bean, set a dirty bit
 * and request a rebind, and executeBindings later copies its name into mboundView1. The bean is
 * observed in local slot 0, so a property change arrives through onFieldChange and
 * onAddressChanged, which only raise bits in mDirtyFlags. Every read and write of mDirtyFlags
 * happens under the binding's own lock. executeBindings takes a snapshot and clears the flags
 * before it touches views, so a change raised during a pass waits for the next one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.AddressBean;
import com.immotor.appops.R;

/**
 * Binds mAddress.name into mboundView1. ivLocateTag and tvDistanceAndAddress are reached by id
 * only.
 */
public class AddressItemBinding2 extends AddressItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings: ivLocateTag goes to index 2 and
     * tvDistanceAndAddress to index 3. The root (0) and mboundView1 (1) are found by their binding
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLocateTag, 2);
        sViewsWithIds.put(R.id.tvDistanceAndAddress, 3);
    }


    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;

    public AddressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size, one slot for each index from 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AddressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; only slot 0, the address, is used.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the start value of mDirtyFlags is replaced by the
        // full-rebind bit 0x4 and the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. No update is lost,
                // because 0x4 alone already falls inside the 0x7 mask that rebinds the name.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 80 is accepted. For example, setVariable(80, bean) returns true, while
        // any other id returns false and changes nothing. A value of another type throws
        // ClassCastException.
        if (80 == variableId) {
            setAddress((AddressBean) variable);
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
                return onAddressChanged((AddressBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 195 is mAddress.name (0x2) and 0 marks the whole object (0x1). Other ids return
     * false.
     */
    public final boolean onAddressChanged(AddressBean Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    public void setAddress(AddressBean Address) {
        // Slot 0 matches the case 0 in onFieldChange().
        updateRegistration(0, Address); 
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressName = null;
        AddressBean mAddress = this.mAddress;

        // 0x7 covers all three bits (object, name, full rebind), so any pending change rebinds the
        // name. A null mAddress binds null text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mAddress != null) {
                    // read mAddress.name
                    addressName = mAddress.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAddress
        flag 1 (0x2L): mAddress.name
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
