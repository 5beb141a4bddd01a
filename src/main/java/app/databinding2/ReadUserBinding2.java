/*
 * Binds a ReadUserBean row, putting the name into nameText and the phone into valueText. setBean
 * registers the bean in observable slot 0. Property notifications then pass through onBeanChanged,
 * which sets a bit per field so that executeBindings rewrites only the TextView affected. Bit 0x1
 * marks a new bean or a change to all its fields, 0x4 field 195, 0x8 field 230 and 0x10
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class ReadUserBinding2 extends ReadUserBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions are found in slots 3 to 5; nameText and valueText
        // are found by tag in slots 1 and 2.
        viewsWithIds.put(R.id.catalog, 3);
        viewsWithIds.put(R.id.llContainer, 4);
        viewsWithIds.put(R.id.ivBdContactHead, 5);
    }

    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ReadUserBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ReadUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves observable slot 0 for the bean.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 149 is the position and id 80 the bean; any other id returns false.
            if (149 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (80 == variableId) {
                setBean((com.valtatra.appops.beans.ReadUserBean) variable);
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
                return onBeanChanged((com.valtatra.appops.beans.ReadUserBean) object, fieldId);
        }
        return false;
    }
    /**
     * Example: field 230 sets 0x8. Then 0x8 & 0x19 is nonzero, so the phone is written, while 0x8
     * & 0x15 is 0, so the name is left as it is. Field ids other than 0, 195 and 230 return false
     * and cause no rebind.
     */
    public final boolean onBeanChanged(com.valtatra.appops.beans.ReadUserBean Object, int fieldId) {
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

    public void setBean(com.valtatra.appops.beans.ReadUserBean bean) {
        // Registering slot 0 moves observation from the previous bean to this one.
        updateRegistration(0, bean);
        this.mReadUser = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * The method body is empty, so setting the position triggers no rebind.
     */
    public void setPosition(java.lang.Integer position) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.ReadUserBean mReadUser = this.mReadUser;
        java.lang.String readUserName = null;
        java.lang.String readUserPhone = null;

        // 0x1d is the union of the name mask 0x15 and the phone mask 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x15 stands for invalidateAll, field 195 and a new or whole-changed bean. A null
                // bean writes null to the view.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (mReadUser != null) {
                        readUserName = mReadUser.getName();
                    }
                }
                // 0x19 swaps field 230 in for 195, so only changes that can affect the phone reach
                // this read.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (mReadUser != null) {
                        readUserPhone = mReadUser.getPhone();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, readUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, readUserPhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks, so both text views are written again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
