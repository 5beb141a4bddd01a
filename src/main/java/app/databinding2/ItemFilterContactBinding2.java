/*
 * Binds one contact row. setBean registers the list bean for observation, and executeBindings
 * reads its contact bean, registers that too, and writes the combined text. Field-change callbacks
 * and setBean only set bits in mDirtyFlags and request a rebind; the real work waits for
 * executeBindings, which takes the bits under the lock. The contact is re-read and re-registered
 * on each pass, so replacing the contact inside the list bean moves the observer to the new
 * object.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.FilterContactListBean;
import com.immotor.appops.R;

/**
 * Shows a FilterContactListBean's contact as "name(phone)" in filterContactNameText. Observed slot 0 follows
 * the contact bean and slot 1 the list bean.
 */
public class ItemFilterContactBinding2 extends FilterContactItemBinding3 {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imSelect is looked up by id, at index 2. Index 0 (the LinearLayout) and index 1
        // (filterContactNameText) come from the layout tags that the constructor clears.
        sViewsWithIds.put(R.id.imSelect, 2);
    }

    // bit flags marking which bindings have to be executed again
    public long mDirtyFlags = -1L;
    /**
     * Three slots: the root LinearLayout at 0, the name text at 1 and imSelect at 2.
     */
    public ItemFilterContactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFilterContactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1. The superclass takes the ImageView,
        // the LinearLayout and the TextView in that order, so bindings[2] is passed first.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.filterContactLayout.setTag(null);
        this.filterContactNameText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20, which lies inside the 0x3b mask, so the
        // first pass always builds the text.
        invalidateAll();
    }

    // variable ids: 149 is the position, 80 the bean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (149 == variableId) {
            setPosition((Integer) variable);
        }
        else if (80 == variableId) {
            setBean((com.valtatra.appops.beans.FilterContactListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 /** Marks the list bean as dirty when it or one of its fields changes. */
 public final boolean onChangeListBean(com.valtatra.appops.beans.FilterContactListBean ListBean, int fieldId) {
// fieldId 0 means the whole list bean changed and sets 0x2. Field 119 sets 0x1, the same bit as a
// contact change. Both bits are in 0x3b, so either one rebuilds the text.
if (fieldId == 0){
synchronized (this) {
    mDirtyFlags |= 0x2L;
}
return true;
}
else if (fieldId == 119){
synchronized (this) {
    mDirtyFlags |= 0x1L;
    }
return true;
}
return false;
}

 /** Marks the contact bean as dirty when it or one of its fields changes. */
 public final boolean onChangeContactBean(com.valtatra.appops.beans.FilterContactBean contactBean, int fieldId) {
// A whole-contact change sets 0x1, field 195 sets 0x8 and field 230 sets 0x10. All three bits are
// in the 0x3b mask; any other field id is ignored.
if (fieldId == 0){
synchronized (this) {
    mDirtyFlags |= 0x1L;
    }
    return true;
}
else if (fieldId == 195){
synchronized (this) {
    mDirtyFlags |= 0x8L;
}
return true;
}
else if (fieldId == 230){
synchronized (this) {
    mDirtyFlags |= 0x10L;
    }
    return true;
}
return false;
}




    public void setBean(@Nullable com.valtatra.appops.beans.FilterContactListBean Bean) {
        // Slot 1 is registered before the field is stored, so later property changes on this bean
        // reach onChangeListBean through onFieldChange.
        updateRegistration(1, Bean);
        this.filterContactItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the flags are taken. A bean set in between sets its own bit,
        // which triggers another pass.
        FilterContactListBean Bean = filterContactItem;
        // Built below as name + "(" + phone + ")". For example, name A and phone 123 give A(123).
        java.lang.String contactBeanPhoneJavaLangStringMUserName = null;

        // 0x3b is 0x20|0x10|0x8|0x2|0x1: invalidate-all, two contact properties, list bean set,
        // and contact change.
        if ((dirtyFlags & 0x3bL) != 0) {
            FilterContactBean contactBean = null;
            String phone = null;
            String name = null;

                    if (Bean != null) {
                        // read LIstBean.contactBean
                        contactBean = Bean.getFilterContactBean();
                    }

                    // Registering on every pass keeps slot 0 on whichever contact the bean
                    // currently returns.
                    updateRegistration(0, contactBean);


                    if (contactBean != null) {
                        // read contactBean.phone
                        phone = contactBean.getPhone();
                        // read contactBean.name
                        name = contactBean.getName();
                    }


                        // read (contactBean.name) + ("(")
                        contactBeanPhoneJavaLangStringMUserName = (name) + ("(");


                        // read ((contactBean.name) + ("(")) + (contactBean.phone)
                        contactBeanPhoneJavaLangStringMUserName = (contactBeanPhoneJavaLangStringMUserName) + (phone);


                        // read (((contactBean.name) + ("(")) + (contactBean.phone)) + (")")
                        contactBeanPhoneJavaLangStringMUserName = (contactBeanPhoneJavaLangStringMUserName) + (")");
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Uses the same mask as the build step, so the text view is written only when the text
            // was recomputed.
            TextViewBindingAdapter.setText(this.filterContactNameText, contactBeanPhoneJavaLangStringMUserName);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, as it has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            return false;
            }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any earlier bits give way to 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact bean and slot 1 the list bean, matching the updateRegistration
        // calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContactBean((com.valtatra.appops.beans.FilterContactBean) object, fieldId);
            case 1 :
                return onChangeListBean((com.valtatra.appops.beans.FilterContactListBean) object, fieldId);
        }
        return false;
    }

}
