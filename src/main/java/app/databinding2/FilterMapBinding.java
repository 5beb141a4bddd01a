/*
 * Binds a filter panel whose root constraint layout includes one parameter-table layout beside
 * sixteen text and guideline views found by id. No data is set on those views here, and the
 * included layout is the only child binding. dirtyFlags uses bit 0x1 for a change in that child
 * and 0x2 for a full refresh. Lifecycle, invalidation, execution and pending checks all pass
 * through to that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

public class FilterMapBinding extends ReportDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending rebinds
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    static {
        // Eighteen slots: the root at 0, the included layout at 1 and views found by id at 2 to
        // 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] { "filter_map_product_pecification" },
                new int[] { 1 },
                new int[] { R.layout.filter_map_product_pecification });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange_type, 2);
        sViewsWithIds.put(R.id.tv_type_all, 3);
        sViewsWithIds.put(R.id.tv_type_13, 4);
        sViewsWithIds.put(R.id.tv_type_7, 5);
        sViewsWithIds.put(R.id.tv_type_other, 6);
        sViewsWithIds.put(R.id.tv_error_time, 7);
        sViewsWithIds.put(R.id.tv_time_all, 8);
        sViewsWithIds.put(R.id.tv_time_1, 9);
        sViewsWithIds.put(R.id.tv_time_2, 10);
        sViewsWithIds.put(R.id.tv_time_3, 11);
        sViewsWithIds.put(R.id.tv_time_4, 12);
        sViewsWithIds.put(R.id.tv_time_5, 13);
        sViewsWithIds.put(R.id.tv_time_6, 14);
        sViewsWithIds.put(R.id.tv_filter, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.tv_reset, 17);
    }

    public FilterMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FilterMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids, matching the single case in onFieldChange; the
        // argument order follows the superclass constructor rather than slot numbers.
        super(bindingComponent, root, 1
                , (Guideline) bindings[16]
                , (ParameterTableBindingBase) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // The root is assigned after the superclass constructor returns, and its lookup tag is
        // then cleared.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Attaches the included binding as a child so its rebind requests go through this binding.
        setContainedBinding(this.headerInfo);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, one above the single child bit 0x1.
            dirtyFlags = 0x2L;
        }
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 exists; it reports a change in the included parameter table.
                return onChangeIncludeFilter((ParameterTableBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeFilter(ParameterTableBindingBase object, int fieldId) {
        // fieldId 0 means the whole included binding changed: bit 0x1 is set and true asks the
        // base class to rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change arriving during the pass triggers
            // a new one; the bits are not otherwise read.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout is the only child, so once this binding's own flags are zero, its
        // state decides the answer.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
