/*
 * Binds a CabinetDetailToolbarBean to a toolbar layout: the bean's name fills titleText, and its
 * select flag shows or hides the divider. setToolbarBean registers the bean in observable slot 0
 * and marks it dirty. The bean's field callbacks set one bit per field, and executeBindings reads
 * only the properties those bits cover before writing the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CabinetDetailToolbarBean;

public class CabinetToolbarBinding extends CabinetDetailToolbarBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings fills its 3 slots from tagged views:
        // 0 is the root, 1 the title and 2 the divider.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public CabinetToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CabinetToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the toolbar bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10, the invalidate-all bit, lies inside both 0x15 and 0x19, so a full refresh
                // rewrites the title and the divider.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 149 carries the badge count and 80 the toolbar bean; any other id returns false.
        if (149 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setToolbarBean((com.valtatra.appops.beans.CabinetDetailToolbarBean) variable);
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
                return onChangeToolbarBean((com.valtatra.appops.beans.CabinetDetailToolbarBean) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeToolbarBean(com.valtatra.appops.beans.CabinetDetailToolbarBean ToolbarBean, int fieldId) {
        // fieldId 0 (the whole bean) sets 0x1, which both masks include; 195 and 277 limit the
        // update to the name (0x4) or select (0x8).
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
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public void setToolbarBean(@Nullable CabinetDetailToolbarBean ToolbarBean) {
        // Registering in slot 0 routes the new bean's field changes to onChangeToolbarBean.
        updateRegistration(0, ToolbarBean);
        this.mToolbarBean = ToolbarBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setBadgeCount(@Nullable Integer badgeCount) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a callback arriving mid-pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.CabinetDetailToolbarBean toolbarBean = mToolbarBean;
        java.lang.String toolbarBeanName = null;
        boolean toolbarBeanSelect = false;
        int dividerVisible = 0;

        // 0x1d is bits 0, 2, 3 and 4, the union of the two masks below (0x15 | 0x19).
        if ((dirtyFlags & 0x1dL) != 0) {



            // 0x15 covers the bean, its name and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (toolbarBean != null) {
                        // read toolbarBean.name
                        toolbarBeanName = toolbarBean.getName();
                    }
            }
            // 0x19 covers the bean, its select flag and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null bean, select stays false, so the divider ends up GONE, just as
                    // the title ends up null.
                    if (toolbarBean != null) {
                        // read toolbarBean.select
                        toolbarBeanSelect = toolbarBean.isSelect();
                    }
                // Bits 0x40 and 0x20 record which branch select took, per the flag map, in the
                // local dirtyFlags copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(toolbarBeanSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read toolbarBean.select ? View.VISIBLE : View.GONE
                    dividerVisible = ((toolbarBeanSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, toolbarBeanName);
        }
        // Example: select true gives VISIBLE; select false or no bean gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.divider.setVisibility(dividerVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBean
        flag 2 (0x4L): toolbarBean name (field 195)
        flag 3 (0x8L): toolbarBean select (field 277)
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): toolbarBean select is false
        flag 6 (0x40L): toolbarBean select is true
    flag mapping end*/
}
