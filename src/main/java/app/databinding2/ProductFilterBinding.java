/*
 * Binds the product filter layout: a root ConstraintLayout, a specification include at slot 1, a
 * Guideline, and eleven text views for exchange type, error time, filter and reset. The include is
 * typed ParameterTableBindingBase. This binding links it, invalidates it, checks it for pending
 * work and gives it the lifecycle owner. No view gets a bound value, so executeBindings() clears
 * mDirtyFlags and runs only the include's bindings. onChangeSpecification() sets bit 0x1 and
 * invalidateAll() sets 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class ProductFilterBinding extends ActivityBaseGuidelineBinding  {

    /**
     * Sized 14, the same count passed to mapBindings() in the first constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the binding reports pending work until its first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        // The include, from the filter_map_product_pecification layout, fills slot 1 under the
        // root at slot 0.
        sIncludes.setIncludes(0, new String[]{"filter_map_product_pecification"}, new int[]{1},
                new int[]{R.layout.filter_map_product_pecification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange_type, 2);
        sViewsWithIds.put(R.id.tv_type_all, 3);
        sViewsWithIds.put(R.id.tv_type_13, 4);
        sViewsWithIds.put(R.id.tv_type_7, 5);
        sViewsWithIds.put(R.id.tv_type_other, 6);
        sViewsWithIds.put(R.id.tv_error_time, 7);
        sViewsWithIds.put(R.id.tv_time_1, 8);
        sViewsWithIds.put(R.id.tv_time_2, 9);
        sViewsWithIds.put(R.id.tv_time_3, 10);
        sViewsWithIds.put(R.id.tv_filter, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
    }

    public ProductFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProductFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 1 is cast to ParameterTableBindingBase, so the included layout's binding must be of
        // that type or this cast throws ClassCastException. The eleven TextView casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (ParameterTableBindingBase) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding; specification is only assigned by the super() call
        // above.
        setContainedBinding(this.specification);
        setRootTag(root);
        // Runs last because invalidateAll() calls specification.invalidateAll(), which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        specification.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts, even when this binding's flags are 0.
        if (specification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the one field counted by the 1 passed to super().
                return onChangeSpecification((ParameterTableBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpecification(ParameterTableBindingBase Specification, int fieldId) {
        // Field id 0 sets 0x1, so flags of 0x0 become 0x1 and the binding reports pending work;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include follows the same lifecycle.
        specification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because only the include has work to run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(specification);
    }
}
