/*
 * Binds a CabinToolbarBean to a single TextView that is the whole layout: the bean's name becomes
 * the text, and its select flag goes to StatusViews.setTextSelected. The bean is set through
 * setVariable or setToolbarBean and observed in slot 0. onToolbarBeanChanged maps its property ids
 * to separate dirty bits, so executeBindings can update the text, the selected state or both. The
 * flags are copied and cleared under the binding's lock before any view changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.util.StatusViews;

import com.valtatra.appops.beans.CabinToolbarBean;

public class CabinToolbarItemBinding2 extends CabinToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the one TextView is the root at index 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public CabinToolbarItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CabinToolbarItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass starts from 0x8 alone, which lies in
        // both masks and sets both the text and the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 80 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (80 == variableId) {
            setToolbarBean((CabinToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarBeanChanged((CabinToolbarBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises 0x1, 195 raises 0x2 (name) and 277 raises 0x4 (select); any other id
     * returns false. For example, id 277 gives 0x4, which passes 0xd but not 0xb, so only the
     * selected state is reapplied and the text is left as it is.
     */
    public final boolean onToolbarBeanChanged(CabinToolbarBean mToolbarBean, int fieldId) {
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
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    public void setToolbarBean(CabinToolbarBean ToolbarBean) {
        // Slot 0 matches the case 0 in onFieldChange(), which routes changes to onToolbarBeanChanged.
        updateRegistration(0, ToolbarBean); 
        this.mToolbarBean = ToolbarBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarBeanName = null;
        CabinToolbarBean mToolbarBean = this.mToolbarBean;
        boolean toolbarBeanSelect = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null bean the name stays null and select stays false, and both values are
                // still applied below.
                if ((dirtyFlags & 0xbL) != 0 && mToolbarBean != null) {
                    // read mToolbarBean.name
                    toolbarBeanName = mToolbarBean.getName();
                }
                if ((dirtyFlags & 0xdL) != 0 && mToolbarBean != null) {
                    // read mToolbarBean.select
                    toolbarBeanSelect = mToolbarBean.isSelect();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, toolbarBeanName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both view calls target the same titleText: setText runs first, then the selected
            // state is applied.
            StatusViews.setTextSelected(this.titleText, toolbarBeanSelect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mToolbarBean
        flag 1 (0x2L): mToolbarBean.name
        flag 2 (0x4L): mToolbarBean.select
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
