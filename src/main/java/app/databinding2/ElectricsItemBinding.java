package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CurrentAndPointBean;
import com.immotor.appops.R;

/**
 * Shows the value of one ElectricsBean. Bits: 0x1 is the bean, 0x4 is field 356, 0x8 is a full
 * rebind. Nothing here sets 0x2.
 */
public class ElectricsItemBinding extends ItemElectricsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public long mDirtyFlags = -1L;


    public ElectricsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the container, 1 the value text, and 2 is ivHook, found through the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ElectricsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 149 :
                setIntValue((Integer) variable);
                break;
            case 80 :
                setElectrics((CurrentAndPointBean.ElectricsBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CurrentAndPointBean.ElectricsBean mElectricsItem = this.mElectricsItem;
        String electricsItemTYPESTRINGElectricsBeanValue = null;

        // Mask 0xd covers the bean, field 356, or a full rebind. A null bean leaves the text set
        // to null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mElectricsItem != null) {
                electricsItemTYPESTRINGElectricsBeanValue = mElectricsItem.getValue();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, electricsItemTYPESTRINGElectricsBeanValue);
        }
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
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
                requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        switch (localFieldId) {
            case 0 :
                return onElectricsFieldChanged((CurrentAndPointBean.ElectricsBean) variable, fieldID);

            default :
                return false;
        }
    }

    /**
     * Accepted for id 149 and ignored; no dirty bit is set.
     */
    public void setIntValue(Integer intValue) {
    }

    public void setElectrics(CurrentAndPointBean.ElectricsBean electrics) {
            updateRegistration(0, electrics);
            this.mElectricsItem = electrics;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
    }

    // marks the bindings that depend on the changed item field as dirty
    public final boolean onElectricsFieldChanged(CurrentAndPointBean.ElectricsBean mElectricsItem, int fieldId) {
        // Field id 0 means the whole bean, while 356 touches only the value. Other ids return
        // false.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 356 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

}
