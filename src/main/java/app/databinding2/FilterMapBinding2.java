/*
 * Holds the views of a filter screen plus one included layout, and binds no values of its own; its
 * work is passing the binding lifecycle on to that included ParameterTableBindingBase.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each handle this
 * binding's own state and then forward to the included binding. onChangeIncludeLayout sets bit 1
 * when the included binding reports field id 0, and bit 2 is the full-rebind bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

public class FilterMapBinding2 extends FormGuideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout topConstraintLayout;
    public final ConstraintLayout bottomConstraintLayout;
    /**
     * -1L until invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public FilterMapBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public FilterMapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included binding object rather than a view; the other slots are views
        // placed by id through sViewsWithIds.
        super(bindingComponent, root, 1, (EditText) bindings[25], (EditText) bindings[26], (EditText) bindings[14], (EditText) bindings[13], (Guideline) bindings[28], (ParameterTableBindingBase) bindings[2], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]);
        this.topConstraintLayout = (ConstraintLayout) bindings[0];
        this.topConstraintLayout.setTag(null);
        this.bottomConstraintLayout = (ConstraintLayout) bindings[1];
        this.bottomConstraintLayout.setTag(null);
        // Links the included binding to this one before the first rebind is requested below.
        this.setContainedBinding(this.includedBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner as this one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no values of its own to apply, the pass only clears the flags and then executes
            // the included binding.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the child first means the rebind requested next also redraws the included
        // layout.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeLayout((ParameterTableBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIncludeLayout(ParameterTableBindingBase binding, int fieldId) {
        // Only field id 0 from the included binding sets bit 1; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    static {
        // Declares that view slot 1 contains the filter_map_product_pecification layout, whose
        // binding goes into slot 2.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"filter_map_product_pecification"}, new int[]{2}, new int[]{R.layout.filter_map_product_pecification});
        // The remaining views are located by id into slots 3 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange_type, 3);
        sViewsWithIds.put(R.id.tv_type_all, 4);
        sViewsWithIds.put(R.id.tv_type_13, 5);
        sViewsWithIds.put(R.id.tv_type_7, 6);
        sViewsWithIds.put(R.id.tv_type_other, 7);
        sViewsWithIds.put(R.id.tv_error_time, 8);
        sViewsWithIds.put(R.id.tv_time_all, 9);
        sViewsWithIds.put(R.id.tv_time_1, 10);
        sViewsWithIds.put(R.id.tv_time_2, 11);
        sViewsWithIds.put(R.id.tv_time_3, 12);
        sViewsWithIds.put(R.id.et_min, 13);
        sViewsWithIds.put(R.id.et_max, 14);
        sViewsWithIds.put(R.id.tv_space_line_et, 15);
        sViewsWithIds.put(R.id.tv_error_type, 16);
        sViewsWithIds.put(R.id.tvErrorAll, 17);
        sViewsWithIds.put(R.id.tvDamage4, 18);
        sViewsWithIds.put(R.id.tvFault2, 19);
        sViewsWithIds.put(R.id.tvDamage16, 20);
        sViewsWithIds.put(R.id.tvDamage48, 21);
        sViewsWithIds.put(R.id.tvFault32, 22);
        sViewsWithIds.put(R.id.tvFault128, 23);
        sViewsWithIds.put(R.id.tvDamage36, 24);
        sViewsWithIds.put(R.id.etDamage, 25);
        sViewsWithIds.put(R.id.etFault, 26);
        sViewsWithIds.put(R.id.tv_filter, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.tv_reset, 29);
    }
}
