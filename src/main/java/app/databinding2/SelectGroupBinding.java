/*
 * Concrete data binding for a group selection layout of four text views, with no variables and no
 * observed fields. mapBindings fills five slots: slot 0 is the root and slots 1 to 4 are the views
 * listed in sViewsWithIds. The constructor passes those views to TextGridBindingBase in the order
 * 4, 1, 2, 3. The dirty flags only record that a bind is pending; executeBindings clears them
 * without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class SelectGroupBinding extends TextGridBindingBase {

    /**
     * The layout includes nothing, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectAll, 1);
        sViewsWithIds.put(R.id.tvSelectFirst, 2);
        sViewsWithIds.put(R.id.tvSelectUser, 3);
        sViewsWithIds.put(R.id.tvChangeGroup, 4);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public SelectGroupBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 5 covers the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SelectGroupBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 0, so onFieldChange has no field to handle. tvChangeGroup from
        // slot 4 is passed first, followed by slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // All bits are set until invalidateAll at the end replaces them with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit 1 marks a bind as pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings to ask, the answer rests on this binding's own flags
            // alone.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
