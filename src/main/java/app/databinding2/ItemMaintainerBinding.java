/*
 * Shows one maintainer as "name (phone)" in a single text view that is also the layout root.
 * setMaintainer stores the bean, registers a listener on it and sets a dirty flag. Property
 * changes arrive through onFieldChange into onChangeMaintainer, which sets further flags, and
 * executeBindings rebuilds the string under the 0xf mask. Every flag lies inside that mask, so any
 * change redraws the text.
 */
package app.databinding2;

import android.view.View;

public class ItemMaintainerBinding extends MaintainerBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The only slot is the root text view at 0, which is why
        // mapBindings gets a size of 1.
        sViewsWithIds = null;
    }

    public ItemMaintainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMaintainerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // One observed field, local id 0, is reserved for the maintainer bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 80 is the only one accepted. A value of another type fails the cast.
        if (80 == variableId) {
            setMaintainer((com.valtatra.appops.beans.CabinetDetailBaseInfoBean.MaintainersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintainer(com.valtatra.appops.beans.CabinetDetailBaseInfoBean.MaintainersBean maintainer) {
        // Registering in slot 0 replaces any listener on the previous bean, so only the current
        // maintainer can trigger onChangeMaintainer.
        updateRegistration(0, maintainer);
        this.mMaintainer = maintainer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public final boolean onChangeMaintainer(com.valtatra.appops.beans.CabinetDetailBaseInfoBean.MaintainersBean Maintainer, int fieldId) {
        // Field 0 means the whole bean changed. Properties 195 and 230 are flagged as 0x2 and 0x4.
        // Any other field id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 195: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 230: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaintainer((com.valtatra.appops.beans.CabinetDetailBaseInfoBean.MaintainersBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands during the pass sets
        // flags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.CabinetDetailBaseInfoBean.MaintainersBean maintainer = mMaintainer;
        java.lang.String maintainerName = null;
        java.lang.String maintainerPhone = null;
        java.lang.String maintainerNameJavaLangStringMaintainer = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null bean leaves both parts null, and string concatenation then gives "null
                // (null)". With name "Ann" and phone "555", the result is "Ann (555)".
                if (maintainer != null) {
                    // read maintainer.name
                    maintainerName = maintainer.getName();
                    // read maintainer.phone
                    maintainerPhone = maintainer.getPhone();
                }


                // read (maintainer.name) + (" (")
                maintainerNameJavaLangStringMaintainer = (maintainerName) + (" (");


                // read ((maintainer.name) + (" (")) + (maintainer.phone)
                maintainerPhone = ((maintainerNameJavaLangStringMaintainer) + (maintainerPhone));


                // read ((maintainer.name) + (" (")) + (maintainer.phone) + (")")
                maintainerPhone = (maintainerPhone) + (")");
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, maintainerPhone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintainer
        flag 1 (0x2L): maintainer field 195
        flag 2 (0x4L): maintainer field 230
        flag 3 (0x8L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest flag and lies in the 0xf mask, so a full invalidate always
                // redraws the text.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

}
