/*
 * Binds a user content object into three texts of a profile row: the group name goes to
 * nickNameText, the outlet name to phoneText and the user phone to companyText. setUser listens to
 * the object in slot 0, marks bit 0x1 and schedules a rebind, and onChangeUser maps field ids 344,
 * 131 and 217 to bits 0x2, 0x4 and 0x8. executeBindings claims the bits and, for each text, reads
 * and writes only when that text's mask matches. invalidateAll supplies 0x10, which every mask
 * includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.UserBean;
import com.immotor.appops.R;

public class UserItemBindingImpl extends UserProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views found only by id take slots 4 to 8 of the nine-slot array. Slots 0 to 3 are
        // the root and the three bound texts, found by their tags.
        sViewsWithIds.put(R.id.tvUserHead, 4);
        sViewsWithIds.put(R.id.tvChangeAgent, 5);
        sViewsWithIds.put(R.id.tvUserTime, 6);
        sViewsWithIds.put(R.id.tvGroup, 7);
        sViewsWithIds.put(R.id.tvUserAgent, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // One observed slot is reserved; the bindings are passed in the superclass constructor's
        // parameter order, not index order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.valtatra.appops.custom.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.phoneText.setTag(null);
        this.companyText.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the initial -1 flags become 0x10 and the first
        // pass fills all three texts.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x13, 0x15 and 0x19 and in the outer 0x1f, so one invalidate
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the BR id of the bound variable
        if (80 == variableId) {
            // A value that is not a UserBean.ContentDTO makes this cast throw ClassCastException.
            setUser((com.valtatra.appops.beans.UserBean.ContentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // field id 0 means the whole object changed
    public final boolean onChangeUser(UserBean.ContentDTO User, int fieldId) {
        // Example: field id 131 sets 0x4. Only mask 0x15 contains 0x4, so only nickNameText is
        // re-read and rewritten. A whole-object change (id 0) sets 0x1, which all three masks
        // contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setUser(@Nullable UserBean.ContentDTO User) {
        // This must precede the assignment so the listener moves from the previous object to the
        // new one; null empties slot 0.
        updateRegistration(0, User);
        // The user is stored in the field named content, which is where executeBindings reads it
        // from.
        this.content = User;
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
            return onChangeUser((UserBean.ContentDTO) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a change that arrives mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        String contentOutletName = null;
        String contentGroupName = null;
        com.valtatra.appops.beans.UserBean.ContentDTO content = this.content;
        String contentUserPhone = null;

        // 0x1f is the union of the three inner masks; when no bit is set, the object is not
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        // A null object leaves each string null, and null is passed to its text
                        // unchanged.
                        if (content != null) {
                            // read content.outletName
                            contentOutletName = content.getOutletName();
                        }
                }


                if ((dirtyFlags & 0x13L) != 0) {

                        if (content != null) {
                            // read content.userPhone
                            contentUserPhone = content.getUserPhone();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {


                        if (content != null) {
                            // read content.groupName
                            contentGroupName = content.getGroupName();
                        }
                }
        }
        // Each write uses the same mask as the read that fed it, so a text is set only in a pass
        // that read its value.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, contentGroupName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, contentOutletName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, contentUserPhone);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
