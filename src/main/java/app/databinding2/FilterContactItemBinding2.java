/*
 * Shows the department name of a contact bean in nameView and keeps it current as either object
 * changes. setFilterContact stores the contact and schedules a pass. Later changes arrive through
 * onFieldChange and set bits in mDirtyFlags. Each executeBindings pass snapshots and clears those
 * bits, reads the department from the contact, moves the department listener onto whatever
 * department the contact now holds, and writes that department's name. Bits 0x1 to 0x8 all lead to
 * the same write, so any one of them causes a full reread.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a mContact row whose nameView shows the name of the mContact's department. Two objects are
 * observed: the department at local id 0 and the mContact at local id 1.
 */
public class FilterContactItemBinding2 extends FilterContactItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by view id. Slot 0 is the root, and slot 1 is nameView, which is
     * found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clItem, 2);
        sViewsWithIds.put(R.id.ivDeleteSelected, 3);
        sViewsWithIds.put(R.id.typeLine, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public FilterContactItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, nameView and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FilterContactItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and nameView were found by their binding tags, and clearing the tags frees them
        // once the views are mapped.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) is the full-refresh bit. It falls inside the 0xf mask, so the first
                // pass writes nameView.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no included layouts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 80 is accepted here, and it goes to setFilterContact. Any other id returns
        // false.
        if (80 == variableId) {
            setFilterContact((com.valtatra.appops.beans.FilterContactListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterContact(com.valtatra.appops.beans.FilterContactListBean FilterContact) {
        // The mContact takes local id 1 because id 0 is kept for the department object read during
        // executeBindings.
        updateRegistration(1, FilterContact);
        this.mContact = FilterContact;
        synchronized(this) {
            // Bit 0x2 marks the contact itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone who observes this binding as an Observable see the new value under id 80.
        notifyPropertyChanged(80);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDepartment((com.valtatra.appops.beans.DepartmentBean) object, fieldId);
            case 1 :
                return onChangeFilterContact((com.valtatra.appops.beans.FilterContactListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDepartment(com.valtatra.appops.beans.DepartmentBean Department, int fieldId) {
        // Field id 0 means the whole department changed and sets 0x1, while field id 195 sets 0x4
        // for the name. Both return true, so a rebind follows. Other ids return false.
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
    public final boolean onChangeFilterContact(com.valtatra.appops.beans.FilterContactListBean FilterContact, int fieldId) {
        // A whole-contact change sets 0x2. Field id 85 sets 0x1, the department bit, because the
        // department the contact holds has changed and must be reread and re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change made during
            // this pass marks a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.DepartmentBean departmentName = null;
        com.valtatra.appops.beans.FilterContactListBean mContact = this.mContact;
        java.lang.String departmentName1Name = null;

        // Every flag in the map is inside 0xf, so any dirty bit rereads the whole chain. Example:
        // a name change sets 0x4, 0x4 & 0xf is nonzero, and nameView is rewritten with the
        // department's current name.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {
                    // read mContact.department
                    departmentName = ((mContact != null) ? mContact.getDepartmentBean() : null);
            }
            // Registration runs on every pass so the listener at local id 0 follows whichever
            // department the mContact holds now.
            updateRegistration(0, departmentName);

            // A null contact and a null department both leave the name null, so nameView is given
            // null text.
            if ((dirtyFlags & 0xfL) != 0) {
                    // read mContact.department.name
                    departmentName1Name = ((departmentName != null) ? departmentName.getName() : null);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, departmentName1Name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mContact.department
        flag 1 (0x2L): mContact
        flag 2 (0x4L): mContact.department.name
        flag 3 (0x8L): null
    flag mapping end*/
}
