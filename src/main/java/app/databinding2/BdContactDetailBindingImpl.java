/*
 * Binds a contact object into a two-text detail row: the first text shows the name, an opening
 * parenthesis, the phone and a closing parenthesis, and the second text shows the home value.
 * setContact registers the contact in observed slot 0, sets dirty bit 0x1 and schedules a rebind.
 * Property changes on the contact arrive through onFieldChange, which routes slot 0 to
 * onChangeContact so that one narrower bit is set. executeBindings takes and clears all bits under
 * the lock, then uses masks 0x2d and 0x31 to rewrite only the text whose inputs changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.BdContactBean;
import com.immotor.appops.R;

public class BdContactDetailBindingImpl extends ContactDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression take slots 3 to 6 of the seven-slot
        // bindings array. Slots 0 to 2 are the root and the two bound texts, which mapBindings
        // finds by their layout tags.
        sViewsWithIds.put(R.id.catalog, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.ivBdContactHead, 5);
        sViewsWithIds.put(R.id.tvSelect, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BdContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BdContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 1 reserves one observable slot, index 0, which setContact fills through
        // updateRegistration; the casts follow the superclass constructor's parameter order, not
        // index order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to locate the views during mapping. setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the initial -1 flags are replaced
        // by 0x20 and the first pass fills both texts.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The read takes the same lock that every writer of the
            // flags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Nothing is lost,
                // because 0x20 lies in every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 149 and 80 are the BR ids of the bound variables
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setContact((com.valtatra.appops.beans.BdContactBean) variable);
        }
        else {
            // An unknown id changes no state and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    // field id 0 means the whole object changed
    public final boolean onChangeContact(BdContactBean Contact, int fieldId) {
        // Example: a change with field id 230 sets 0x8. 0x8 & 0x2d is nonzero and 0x8 & 0x31 is
        // zero, so only phoneText is rewritten. Returning true makes the framework schedule a
        // rebind; returning false ignores the change.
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
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setContact(@Nullable BdContactBean Contact) {
        // This must run before the field is replaced: it moves the listener in slot 0 from the
        // previous contact to the new one, or leaves the slot empty for null.
        updateRegistration(0, Contact);
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 80 changed, and the views are updated on
        // the next scheduled pass rather than at once.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the single slot reserved in the constructor.
        switch (localFieldId) {
        case 0 :
            return onChangeContact((BdContactBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means that a change arriving while views are
            // being set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeContact = null;
        String contactPhone = null;
        String contactName = null;
        com.valtatra.appops.beans.BdContactBean contact = this.contact;

        // 0x3d is the union of the two inner masks, so the contact is read only when at least one
        // text must change.
        if ((dirtyFlags & 0x3dL) != 0) {





            if ((dirtyFlags & 0x2dL) != 0) {

                    // Example: name Ann and phone 555 give Ann(555). With a null contact both
                    // strings stay null, and Java concatenation renders null as null, so the label
                    // reads null(null).
                    if (contact != null) {
                        // read contact.phone
                        contactPhone = contact.getPhone();
                        // read contact.name
                        contactName = contact.getName();
                    }


                    // read (contact.name) + ("(")
                    contactName = contactName + ("(");


                    // read ((contact.name) + ("(")) + (contact.phone)
                    contactName = contactName + (contactPhone);


                    // read (((contact.name) + ("(")) + (contact.phone)) + (")")
                    contactName = contactName + (")");
            }
            // 0x31 combines 0x1, 0x10 and 0x20, so a new contact, field id 135 or invalidateAll
            // refreshes the second text, while 195 and 230 do not.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (contact != null) {
                        // read contact.home
                        homeContact = contact.getHome();
                    }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, contactName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // homeContact stays null when the contact is null and is passed on unchanged, whereas
            // the first text never receives null.
            TextViewBindingAdapter.setText(this.addressText, homeContact);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
