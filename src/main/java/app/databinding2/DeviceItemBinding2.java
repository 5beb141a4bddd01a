/*
 * Concrete binding for a device list row that shows the bean's name in a single TextView. setBean
 * registers the bean as observable field 0 and marks bit 0x1; onChangeBean maps notifications for
 * field ids 0 and 195 to bits 0x1 and 0x2; invalidateAll uses 0x4. executeBindings re-reads the
 * name whenever any of these three bits is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.DeviceItemBean;

public class DeviceItemBinding2 extends DeviceItemBinding {

    /**
     * Null tables mean both bound views are found by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = null;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1;

    public DeviceItemBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, SPARSE_VIEWS));
    }

    public DeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name TextView and slot 0 the root; one local field slot is reserved for
        // the bean.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setBean((DeviceItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable DeviceItemBean bean) {
        // Re-registering moves the observer from the previous bean to this one, or drops it for
        // null, so a stale bean's changes no longer mark this row dirty.
        updateRegistration(0, bean);
        this.item = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((DeviceItemBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBean(DeviceItemBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids are reported as unhandled and do not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        DeviceItemBean bean = item;

        // 0x7 covers every bit this class sets, so any change rereads the name. Example: a field
        // 195 notification sets 0x2, 0x2 & 0x7 is nonzero and the TextView is rewritten; a null
        // bean writes a null text.
        long nameFlags = dirtyFlags & 0x7L;
        if (nameFlags != 0 && bean != null) {
            beanName = bean.getName();
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }

}
