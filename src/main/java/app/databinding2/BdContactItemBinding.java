/*
 * Binds one contact bean to a row layout, showing its name and phone together in one text view and
 * its home value in another. setBean, or a property change reported by the bean, sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose mask they hit. Bit 0x1 is the bean itself, bits 0x4, 0x8 and 0x10 are its
 * properties 195, 230 and 135, and 0x20 is set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdContactBean;
import com.immotor.appops.R;

public class BdContactItemBinding extends BdContactBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 1 and 2 are missing because those two
     * text views are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.ivBdContactHead, 5);
        
    }
    // views
    public final LinearLayout rootLayout;

    public BdContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are requested because the highest slot in use is 5, with the root layout at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BdContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the two bound text views carried tags only so mapBindings could find them,
        // so the tags are cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.tvTrajectoryTitle.setTag(null);
        this.tvBdAdd.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first pass writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 falls inside both masks tested by
                // executeBindings, so the next pass rebuilds both texts whatever else was pending.
                mDirtyFlags = 0x20L;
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
            // Id 149 routes to setPosition and id 80 to setBean; any other id returns false,
            // telling the caller the variable is not bound here.
            if (149 == variableId) {
                setPosition((Integer) variable);
            }
            else if (80 == variableId) {
                setBean((BdContactBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(Integer Position) {
    }
    public void setBean(BdContactBean Bean) {
        // Moves the listener in local field slot 0 onto the new bean, which is how onFieldChange
        // later hears about its property changes.
        updateRegistration(0, Bean);
        this.mBean = Bean;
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
                return onBeanChanged((BdContactBean) object, fieldId);
        }
        return false;
    }
    // fieldId values are the ids of the bean's bindable properties
    public final boolean onBeanChanged(BdContactBean beanObj, int fieldId) {
        // Property 0 means the whole bean changed, so it sets the same bit as setBean; any
        // property not listed returns false and sets nothing.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanHome = null;
        BdContactBean bean = mBean;
        String beanNameAndPhone = null;
        String bdContactBeanPhone = null;
        String bdContactBeanName = null;
        // Example: a change to property 195 sets 0x4; 0x4 & 0x2d is nonzero, so the title text is
        // rebuilt, while 0x4 & 0x31 is zero, so the home text is left as it is.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x2dL) != 0) {
                    // With a null bean both parts stay null, and Java string concatenation then
                    // yields the text "null(null)".
                    if (bean != null) {
                        bdContactBeanPhone = bean.getPhone();
                        bdContactBeanName = bean.getName();
                    }

                    // shown as "name(phone)"
                    beanNameAndPhone = (((bdContactBeanName) + ('(')) + (bdContactBeanPhone)) + (')');
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (bean != null) {
                        beanHome = bean.getHome();
                    }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrajectoryTitle, beanNameAndPhone);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBdAdd, beanHome);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
