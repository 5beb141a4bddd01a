/*
 * Binds a table layout made of a root ConstraintLayout and ten TextViews found by id, with no
 * variables and no observed fields. Construction maps the views and calls invalidateAll, which
 * sets one dirty bit and asks for a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after a single pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class StatusSummaryBinding extends ParameterTableBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProduct, 1);
        sViewsWithIds.put(R.id.tvTypeAll, 2);
        sViewsWithIds.put(R.id.tvSta60, 3);
        sViewsWithIds.put(R.id.tvSta48, 4);
        sViewsWithIds.put(R.id.tvSta61, 5);
        sViewsWithIds.put(R.id.tvSta62, 6);
        sViewsWithIds.put(R.id.tvSta63, 7);
        sViewsWithIds.put(R.id.tvSta66, 8);
        sViewsWithIds.put(R.id.tvSta68, 9);
        sViewsWithIds.put(R.id.tvSta70, 10);
    }

    public StatusSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root in slot 0, plus the ten ids mapped to
        // slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StatusSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to react to. The arguments follow
        // the base constructor's order, which puts slot 2 (tvTypeAll) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by invalidateAll and executeBindings, so a flag write made
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
