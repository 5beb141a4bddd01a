/*
 * Concrete binding for a photo-add row: a ConstraintLayout root with one ImageView, no variables
 * and no bound expressions. It maps two view slots, hands the image to the superclass and only
 * maintains a dirty flag for hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class PhotoAddItemBinding extends ImageOnlyBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The ImageView has an id but no binding tag, so it is placed in slot 1 by id.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.ivPhotoAdd, 1);
    }

    public PhotoAddItemBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, SPARSE_VIEWS));
    }

    public PhotoAddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching the onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapping; the image needs no such step because it
        // was found by id.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until the next executeBindings pass resets it.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
