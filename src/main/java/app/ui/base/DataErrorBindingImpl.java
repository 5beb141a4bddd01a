/*
 * Binding for the data error layout with no variables or expressions. mapBindings fills three
 * slots: the root at 0, and the info image and text at 1 and 2 through sViewsWithIds. setVariable
 * accepts and ignores every value, and executeBindings only clears mDirtyFlags, so a rebind leaves
 * the views as inflated.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.R;

public class DataErrorBindingImpl extends DataErrorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dataErrorInfoIv, 1);
        sViewsWithIds.put(R.id.dataErrorInfoTv, 2);
    }

    public long mDirtyFlags = -1L;

    public DataErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DataErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and discards the value, so callers see each variable as
        // handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0x1 marks the pending pass that executeBindings clears, which ends
            // hasPendingBindings reporting true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
