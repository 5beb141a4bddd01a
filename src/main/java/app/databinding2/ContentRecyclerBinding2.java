/*
 * Concrete binding for a layout that only wraps a RecyclerView in a ConstraintLayout, with no
 * variables or expressions. It maps two view slots, passes them to the superclass and keeps a
 * dirty flag whose only effect is on hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;

public class ContentRecyclerBinding2 extends ListContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The RecyclerView has an id but no binding tag, so it is mapped to slot 1 by id; the root
     * takes slot 0.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    public long mDirtyFlags = -1;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.rcv_content, 1);
    }

    public ContentRecyclerBinding2(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, SPARSE_VIEWS));
    }

    public ContentRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 0x1 so hasPendingBindings reports true until the next executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
