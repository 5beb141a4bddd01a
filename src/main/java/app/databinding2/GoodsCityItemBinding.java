/*
 * Binds one bean's name to the single text view of a row. setBean, or a change to the bean's
 * property 195, sets a dirty bit and requests a rebind, and executeBindings copies the name into
 * the text view whenever any of its three bits is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.GoodsCityBean;

public class GoodsCityItemBinding extends GoodsCityBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: the root and the text view are both found by their binding tags, which
     * the constructor clears once they are mapped.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    public GoodsCityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GoodsCityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; bits 0x1 and 0x2 come from setBean and from
                // property 195.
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
            if (80 == variableId) {
                setBean((GoodsCityBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(GoodsCityBean Bean) {
        // Moves the listener in local field slot 0 onto the new bean, so onFieldChange hears its
        // property changes.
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
                return onBeanChanged((GoodsCityBean) object, fieldId);
        }
        return false;
    }
    // fieldId values are the ids of the bean's bindable properties
    public final boolean onBeanChanged(GoodsCityBean beanObj, int fieldId) {
        // Property 0 means the whole bean changed and sets the setBean bit; any property other
        // than 0 and 195 returns false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCityBean bean = mBean;
        String beanName = null;

        // Mask 0x7 covers all three bits, so any change rewrites the text; with a null bean,
        // setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bean != null) {
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, beanName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
