/*
 * Binds a ConstraintLayout row holding three text views (a count, a type name and a percent) and
 * passes them to the TripleTextBinding constructor. There are no included layouts and no observed
 * fields. Its only state is a dirty-flag word, which invalidateAll sets and executeBindings
 * clears, with no view updates in between.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;

public class CellStatItemBinding extends TripleTextBinding {
    /**
     * Null because this layout includes no other layouts; mapBindings gets no include data.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cell_count, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.tv_cell_percent, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 at first, then 1 once the constructor has called invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CellStatItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three mapped text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CellStatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, yet the value is never stored or applied.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view in this row has a bound expression.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
