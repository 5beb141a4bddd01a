/*
 * Binds a contact list row from a FilterContactListBean: its nested FilterContactBean supplies the
 * name, phone and director value. tvContactName gets name with phone in parentheses, and
 * tvContactRole gets a director or member string. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears the bits under the lock
 * and recomputes only the texts whose masks they hit. Slot 1 observes the list bean and slot 0 the
 * nested bean, which is re-registered on every rebind that reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.FilterContactBean;
import com.valtatra.appops.beans.FilterContactListBean;
import com.immotor.appops.R;

public class ItemFilterContactBinding extends FilterContactListBinding    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views found by id fill slots 3 and 4; slots 0 to 2 are the LinearLayout and two
     * TextViews whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivHook, 3);
        sViewsWithIds.put(R.id.ivContactHead, 4);
    }

    public ItemFilterContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFilterContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observation slots 0 and 1 used by onFieldChange; the array
        // is passed slot 4 before slot 3, matching the superclass parameter order.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.contactLayout.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside both text masks, 0x5b and 0x63, so the next executeBindings
                // recomputes both texts.
                this.mDirtyFlags = 0x40L;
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
        // Id 80 goes to setBean and 149 to setPosition; any other id returns false, telling the
        // caller this binding has no such variable.
        if (80 == variableId) {
            setBean((com.valtatra.appops.beans.FilterContactListBean) variable);
        }
        else if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.valtatra.appops.beans.FilterContactListBean Bean) {
        // Moves observation slot 1 to the new list bean so its later property changes reach
        // onChangeBean, then flags 0x2 and requests a rebind.
        updateRegistration(1, Bean);
        this.mContact = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanFilterContactBean((com.valtatra.appops.beans.FilterContactBean) object, fieldId);
            case 1 :
                return onChangeBean((com.valtatra.appops.beans.FilterContactListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBeanFilterContactBean(com.valtatra.appops.beans.FilterContactBean Bean, int fieldId) {
        // fieldId 0 sets 0x1, which every mask in executeBindings includes; 195 and 230 set bits
        // read only by the name-and-phone mask 0x5b, and 153 a bit read only by the role mask
        // 0x63. Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBean(com.valtatra.appops.beans.FilterContactListBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // Field 119 sets 0x1, the same bit as a wholesale nested-bean change, so
            // executeBindings rereads getFilterContactBean and re-registers slot 0.
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDirectorInt0 = false;
        FilterContactListBean bean = mContact;
        java.lang.String stringPhoneNameOpenParenthesis = null;
        java.lang.String memberDirectorDirector = null;

        // 0x7b is the union of both text masks; when neither text is dirty, the nested bean is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x7bL) != 0) {

                    // read bean.filterContactBean and observe it
                    FilterContactBean beanFilterContactBean = (bean != null) ? bean.getFilterContactBean() : null;
                    // Points slot 0 at whatever nested bean the list bean now holds, so a replaced
                    // nested bean stops marking this row dirty.
                    updateRegistration(0, beanFilterContactBean);

            // Example: name X and phone 123 give X(123); if the bean or nested bean is null, both
            // parts are null and Java string concatenation yields null(null).
            if ((dirtyFlags & 0x5bL) != 0) {


                    // read bean.filterContactBean.phone and bean.filterContactBean.name
                    java.lang.String stringPhone0 = (beanFilterContactBean != null) ? beanFilterContactBean.getPhone() : null;
                    java.lang.String stringName0 = (beanFilterContactBean != null) ? beanFilterContactBean.getName() : null;
                    // read (name) + "("
                    java.lang.String stringFormatNameStringStringOpen = (stringName0) + ("(");
                    // read ((name) + "(") + (phone)
                    java.lang.String stringFormatNameStringStringOpen1 = (stringFormatNameStringStringOpen) + (stringPhone0);
                    // read (((name) + "(") + (phone)) + ")"
                    stringPhoneNameOpenParenthesis = (stringFormatNameStringStringOpen1) + (")");
            }
            // safeUnbox turns a null isDirector into 0, so only exactly 1 selects the director
            // string; null, 0 or any other value gives member. The string comes from
            // tvContactRole's resources.
            if ((dirtyFlags & 0x63L) != 0) {

                    // read bean.filterContactBean.isDirector
                    isDirectorInt0 = ViewDataBinding.safeUnbox((beanFilterContactBean != null) ? beanFilterContactBean.getIsDirector() : null) == 1;
                    if ((dirtyFlags & 0x63L) != 0) {
                        dirtyFlags |= isDirectorInt0 ? 0x100L : 0x80L;
                    }
                    memberDirectorDirector = tvContactRole.getResources().getString(isDirectorInt0 ? R.string.director : R.string.member);
            }
        }
        // Each text is written under the same mask that computed it, so a view never receives a
        // value still at its null default.
        if ((dirtyFlags & 0x5bL) != 0) {
            TextViewBindingAdapter.setText(this.tvContactName, stringPhoneNameOpenParenthesis);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.tvContactRole, memberDirectorDirector);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
