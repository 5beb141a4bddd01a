/*
 * Concrete binding that shows the value of a ForbiddenReasonBean in a row's text view and rebinds
 * when that bean changes. setBean registers the bean in observable slot 0, stores it and marks bit
 * 0x1. Change callbacks for that slot arrive through onFieldChange and onChangeBean.
 * executeBindings copies bean.getValue() into the text view whenever bit 0x1, 0x4 or 0x8 is set.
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

import com.valtatra.appops.beans.ForbiddenReasonBean;
import com.immotor.appops.R;

/**
 * Binds one mReason row. Slot 0 is the root LinearLayout, slot 1 the mReason text, and slot 2 the
 * hook image.
 */
public class ForbiddenReasonBinding2 extends ForbiddenReasonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the hook image is located by id; slots 0 and 1, the bound root and text view, are
        // found by mapBindings through the layout's binding tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.ivHook, 2);
    }

    public ForbiddenReasonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ForbiddenReasonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llForbiddenReason.setTag(null);
        this.tvForbiddenReason.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 149 is handled by setPosition, 80 by setBean
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (80 == variableId) {
            setBean((com.valtatra.appops.beans.ForbiddenReasonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeBean(ForbiddenReasonBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 356) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setBean(ForbiddenReasonBean bean) {
        // Registering first moves the slot 0 listener from the old bean to the new one, so later
        // changes on the new bean reach onChangeBean.
        updateRegistration(0, bean);
        this.mReason = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer position) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanValue = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the text
            // is being set raises a fresh bit and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.ForbiddenReasonBean bean = this.mReason;

        // 0xd is 0x1 | 0x4 | 0x8: a new bean, field 356, or invalidateAll. Example: after
        // invalidateAll the flags are 0x8, and 0x8 & 0xd = 0x8, so the text is set; with a null
        // bean, null is what gets passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {


            if (bean != null) {
                // read bean.value
                beanValue = bean.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvForbiddenReason, beanValue);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ForbiddenReasonBean) object, fieldId);
            default:
                return false;
        }
    }
}
