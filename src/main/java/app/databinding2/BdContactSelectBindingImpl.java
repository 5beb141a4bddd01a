/*
 * Binds a contact object into a list row whose single text shows the name followed by the phone in
 * parentheses. setContact registers the contact in observed slot 0 and marks bit 0x1, and
 * onFieldChange forwards property changes from that slot to onChangeContact. executeBindings
 * claims the pending bits and rewrites the text. Every bit the code sets (0x1, 0x4, 0x8 and the
 * 0x10 from invalidateAll) is inside mask 0x1d, so each of these changes rewrites the same text.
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

public class BdContactSelectBindingImpl extends ContactItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the selection image is found by id, in slot 2. Slot 0 is the root layout and slot 1
        // is the name text, both located by their tags.
        sViewsWithIds.put(R.id.imSelect, 2);
    }

    public BdContactSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BdContactSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // One observed slot is reserved for the contact; the casts follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the initial -1 flags become 0x10
        // and the first pass binds the text.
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
                // The flags are replaced rather than ORed, since 0x10 alone already satisfies the
                // 0x1d mask.
                mDirtyFlags = 0x10L;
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
            variableSet = false;
        }
            return variableSet;
    }

    // field id 0 means the whole object changed
    public final boolean onChangeContact(BdContactBean Contact, int fieldId) {
        // Field ids 195 and 230 set different bits, but both fall inside 0x1d and so cause the
        // same rewrite. Any other id returns false and the change is ignored.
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
        return false;
    }

    public void setContact(@Nullable BdContactBean Contact) {
        // This must come before the assignment so the listener moves from the old contact to the
        // new one; null empties the slot.
        updateRegistration(0, Contact);
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a change that arrives mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        String contactName = null;
        com.valtatra.appops.beans.BdContactBean contact = this.contact;
        String contactPhone = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                // Example: name Bo and phone 12 give Bo(12). A null contact gives null(null),
                // because Java string concatenation renders null as null.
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
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, contactName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
