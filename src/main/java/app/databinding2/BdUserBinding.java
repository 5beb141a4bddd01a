/*
 * Binds one BdUserListBean to a list row. The setter stores the bean, marks it dirty and asks for
 * a rebind, and executeBindings later reads the dirty bits to decide which of two text views to
 * refresh. The bean is observed under local field id 0, so onFieldChange routes its property
 * changes to onChangeUserBean, which sets one bit per property id. Every read or write of
 * mDirtyFlags happens inside synchronized(this), so a change flagged from a callback is not lost
 * between executeBindings' read and its reset to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.BdUserListBean;
import com.immotor.appops.R;

public class BdUserBinding extends BdUserItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 32, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public BdUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BdUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Slot 0 of the mapped array is the root layout, kept here rather than passed to the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bdUserNameText.setTag(null);
        this.bdUserPhoneText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setCountValue(Integer countValue) {
    }

    public void setUserBean(BdUserListBean bean) {
        // Registers the new bean before the field is swapped, so later property changes on it
        // reach onFieldChange.
        super.updateRegistration(0, bean);
        super.bdUserItem = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step; any flag set after this point triggers a
            // further pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BdUserListBean bean = this.bdUserItem;
        String addressText = null;
        String companyName;
        // 61 is 1|4|8|16|32: the bean itself, the three property bits and the full-rebind bit;
        // nothing is read unless one of them is set.
        if ((dirtyFlags & 61L) != 0L) {
            // 37 is 1|4|32, so the company name is refreshed only for a new bean, property id 58
            // or a full rebind.
            companyName = (dirtyFlags & 37L) != 0L && bean != null ? bean.getCompanyName() : null;
            // 57 is 1|8|16|32: property ids 7 and 90 both feed the combined address text.
            if ((dirtyFlags & 57L) != 0L) {
                String detailAddress;
                if (bean != null) {
                    addressText = bean.getAddress();
                    detailAddress = bean.getDetailAddress();
                } else {
                    detailAddress = null;
                }

                // A null part is treated as empty, so a null bean yields an empty text.
                addressText = (addressText == null ? "" : addressText)
                        + (detailAddress == null ? "" : detailAddress);
            }
        } else {
            companyName = null;
        }

        if ((dirtyFlags & 57L) != 0L) {
            // The joined address goes into bdUserNameText and the company name into
            // bdUserPhoneText, as the masks above pair them.
            TextViewBindingAdapter.setText(this.bdUserNameText, addressText);
        }

        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.bdUserPhoneText, companyName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so pending bits are folded into one full pass, and bit 32
            // is inside every mask in executeBindings.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeUserBean((BdUserListBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised property id sets its own bit and returns true so a rebind is scheduled; any
     * other id returns false and changes nothing.
     */
    public final boolean onChangeUserBean(BdUserListBean bean, int fieldId) {
        synchronized (this) {
            if (fieldId == 0) {
                this.mDirtyFlags |= 1L;
                return true;
            } else if (fieldId == 58) {
                this.mDirtyFlags |= 4L;
                return true;
            } else if (fieldId == 7) {
                this.mDirtyFlags |= 8L;
                return true;
            } else if (fieldId == 90) {
                this.mDirtyFlags |= 16L;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only ids 149 and 80 are handled; the casts throw ClassCastException if the value has the
        // wrong type.
        if (149 == variableId) {
            this.setCountValue((Integer) variable);
            handled = true;
        } else if (80 == variableId) {
            this.setUserBean((BdUserListBean) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        // Maps the tvAgent view id to binding slot 3 so mapBindings can place it by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAgent, 3);
    }
}
