/*
 * Binds a QR-scan screen whose only bound content is an included header layout. The constructor
 * maps eight views, registers the header as a contained binding and schedules a first pass. Each
 * pass clears this object's flags and runs the header binding's pending work. Lifecycle owner,
 * invalidation and pending checks are forwarded to the header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.immotor.appops.R;

public class QrScanBinding2 extends ScanBinding {

    /**
     * Eight slots: the root at 0, the included header binding at 1 and the VIEW_IDS views at 2 to
     * 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_head_cl_alpha"}, new int[]{1}, new int[]{R.layout.include_head_cl_alpha});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.zxingView, 2);
        VIEW_IDS.put(R.id.control_area, 3);
        VIEW_IDS.put(R.id.manual_input, 4);
        VIEW_IDS.put(R.id.manual_input_tv, 5);
        VIEW_IDS.put(R.id.btn_switch, 6);
        VIEW_IDS.put(R.id.flash_image, 7);
    }

    public final RelativeLayout rootLayout;
    /**
     * Bit 1 marks a change reported by the header and bit 2 a full invalidation. executeBindings
     * reads neither bit; it only clears them.
     */
    public long mDirtyFlags = -1;

    public QrScanBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    public QrScanBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observed field: field 0 is the header binding.
        super(bindingComponent, view, 1, (LinearLayout) objArr[6], (SimpleItemBinding) objArr[1], (LinearLayout) objArr[3], (ImageView) objArr[7], (LinearLayout) objArr[4], (TextView) objArr[5], (ZXingView) objArr[2]);
        setContainedBinding(header);
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0;}
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here even when this object's flags are
        // 0.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field 0 is the only observed field. Any other index returns false.
        return onChangeHeadLayout((SimpleItemBinding) obj, i2);
    }

    public final boolean onChangeHeadLayout(SimpleItemBinding simpleItemBinding, int i) {
        // Only a whole-object change (id 0) sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
