/*
 * Binds one CustomerAddressList bean to an address list row. tvAddress gets the joined address
 * text, tvPhone the phone, nameText the contract name and phoneText the position. The bean is
 * observed at local slot 0, and setAddress and onChangeAddress only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and refreshes the views whose masks match. The index
 * variable is accepted but has no effect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CustomerAddressList;
import com.immotor.appops.R;

public class CustomerAddressItemBinding extends ItemCustomerAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds =
                new SparseIntArray();
        // Slots 5 and 6 hold views that have ids but no binding expressions.
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.tvGo, 6);
    }

    /**
     * Bit layout: 0x1 means the bean was replaced or changed as a whole, 0x2 is never set, 0x4 to
     * 0x40 are property ids 7, 90, 61, 244 and 230, and 0x80 is a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView tvAddress;
    public final TextView tvPhone;

    public CustomerAddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, so slots 0 to 6 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CustomerAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 5, 6 and 3. Slots 0, 1 and 4 are kept as fields of this
        // class.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[1];
        this.tvAddress.setTag(null);
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so the next pass rewrites all four texts.
                mDirtyFlags = 0x80L;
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
            // Only variable ids 149 and 80 are recognised. Any other id returns false.
            if (149 == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else if (80 == variableId) {
                setAddress((com.valtatra.appops.beans.CustomerAddressList) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
        // not used, ignore
    }
    public void setAddress(@Nullable CustomerAddressList Address) {
        // Moves the observer to the new bean, so the old bean's field changes stop reaching this
        // binding. The bean is stored in customerAddress, the field executeBindings reads.
        updateRegistration(0, Address);
        this.customerAddress = Address;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((CustomerAddressList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddress(CustomerAddressList Address, int fieldId) {
        // Field id 0 sets 0x1, which is in every mask, so all four texts refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
            // Other property ids set no bit and return false.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked block, so changes made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContractName = null;
        com.valtatra.appops.beans.CustomerAddressList data = customerAddress;
        java.lang.String dataPhone = null;
        java.lang.String dataPosition = null;
        java.lang.String dataDetailAddress = null;
        java.lang.String dataAddress = null;

        // 0xfd is every bit but 0x2. This holds whenever any branch below could match.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (data != null) {
                        // read data.position
                        dataPosition = data.getPosition();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (data != null) {
                        // read data.contractName
                        dataContractName = data.getContractName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
            }
            // Both parts are re-read when either changes, and they are joined with no separator:
            // "X" and "Y" give "XY". A null part is treated as empty, so a null bean gives an empty
            // text.
            if ((dirtyFlags & 0x8dL) != 0) {
                    if (data != null) {
                        // read data.detailAddress
                        dataDetailAddress = data.getDetailAddress();
                        // read data.address
                        dataAddress = data.getAddress();
                    }


                    // read (data.address) + (data.detailAddress)
                    dataAddress = (dataAddress == null ? "" : dataAddress)
                            + (dataDetailAddress == null ? "" : dataDetailAddress);
            }
        }
        // Each text is written only when its own mask matches, so a view is never set to a value
        // its branch skipped.
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, dataPhone);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataContractName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, dataPosition);
        }
    }
}
