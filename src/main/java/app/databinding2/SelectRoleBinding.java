/*
 * Binds a role-selection screen whose only bound content is an included title bar held in
 * indicator. The constructor maps eleven views, registers that binding as contained and schedules
 * a first pass. Each pass clears the local flags and runs indicator's pending work. Lifecycle
 * owner, invalidation and pending checks are forwarded to it as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class SelectRoleBinding extends SummaryBinding {

    /**
     * Eleven slots: the root at 0, the included title binding at 1 and the VIEW_IDS views at 2 to
     * 10, including a Guideline.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_select_role, 2);
        VIEW_IDS.put(R.id.tv_tip, 3);
        VIEW_IDS.put(R.id.guideline, 4);
        VIEW_IDS.put(R.id.img_om, 5);
        VIEW_IDS.put(R.id.tv_om, 6);
        VIEW_IDS.put(R.id.tv_current_om, 7);
        VIEW_IDS.put(R.id.img_bd, 8);
        VIEW_IDS.put(R.id.tv_bd, 9);
        VIEW_IDS.put(R.id.tv_current_bd, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a title change and bit 2 a full invalidation. The -1 initial value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public SelectRoleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    public SelectRoleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observed field, field 0, which onFieldChange maps to the title binding.
        super(bindingComponent, view, 1, (Guideline) objArr[4], (ImageView) objArr[8], (ImageView) objArr[5], (TopBarBinding) objArr[1], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[2], (TextView) objArr[3]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setContainedBinding(indicator);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No local view is bound, so clearing the flags is all this object does before delegating.
        synchronized (this) { mDirtyFlags = 0;}
        ViewDataBinding.executeBindingsOn(this.indicator);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, then invalidates indicator too so both run on
            // the next pass.
            mDirtyFlags = 2;
        }
        this.indicator.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only field 0 is handled, and its object is the title binding.
        return onChangeTitle((TopBarBinding) obj, i2);
    }

    public final boolean onChangeTitle(TopBarBinding topBarBinding, int i) {
        // Property-specific ids are ignored. Only a whole-object change (0) marks bit 1.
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
        // Returns true for any id without storing the value.
        return true;
    }
}
