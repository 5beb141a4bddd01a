/*
 * Shows one list-item bean as a single title line of the form name(phone) and keeps it current.
 * setBean stores the bean, observes it under local id 0 and schedules a pass. Changes reported by
 * the bean go through onBeanChange, which sets one bit for each changed property. executeBindings
 * snapshots and clears the bits and, if any bit is set, rebuilds the whole string and writes it to
 * titleText.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.OpsAndMaintenaceBean;
import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;

public class OpsMaintenanceItemBinding3 extends ItemOpsMaintenanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the delete icon is found by id, in slot 2. Slot 1, titleText, is found by its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDeleteSelected, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OpsMaintenanceItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, titleText and the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OpsMaintenanceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching local id 0 registered in setBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside the 0xf mask, so the first pass
                // writes the title even when there is no bean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            // Id 80 goes to setBean. Any other id returns false.
            setBean((OpsAndMaintenaceBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(OpsAndMaintenaceBean.ListBean Bean) {
        // Registering under local id 0 drops the listener on any previous bean and attaches one to
        // the new bean, so the new bean's later changes arrive in onFieldChange.
        updateRegistration(0, Bean);
        this.item = Bean;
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
                return onBeanChange((OpsAndMaintenaceBean.ListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChange(OpsAndMaintenaceBean.ListBean Bean, int fieldId) {
        // Field id 0 (the whole bean) sets 0x1, 195 sets 0x2 and 230 sets 0x4. All three return
        // true, so a rebind follows, and every one of these bits leads to the same full rebuild.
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
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen together under the lock, so a change during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String phone = null;
        java.lang.String beanPhone = null;
        com.valtatra.appops.beans.OpsAndMaintenaceBean.ListBean bean = item;

        // Name and phone are read again together even when only one of them changed, because both
        // feed a single string.
        if ((dirtyFlags & 0xfL) != 0) {

                if (bean != null) {
                    beanName = bean.getName();
                    phone = bean.getPhone();
                }
                // Example: name "Depot" and phone "100" give "Depot(100)". With a null bean both
                // values stay null, and StringBuilder appends the text "null" for each, giving
                // "null(null)".
                java.lang.StringBuilder stringBuilderBeanPhone = new java.lang.StringBuilder();
                stringBuilderBeanPhone.append(beanName);
                stringBuilderBeanPhone.append("(");
                stringBuilderBeanPhone.append(phone);
                stringBuilderBeanPhone.append(")");
                beanPhone = stringBuilderBeanPhone.toString();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanPhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.name
        flag 2 (0x4L): bean.phone
        flag 3 (0x8L): null
    flag mapping end*/
}
