/*
 * Binds an image-and-text item layout that has no variables or expressions. The selection image
 * and the two tip text views are only looked up by id and handed to the superclass. A binding pass
 * only clears mDirtyFlags, and setVariable reports true for any id without storing anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class TipContentBinding extends ItemImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.img_select, 1);
        sViewsWithIds.put(R.id.tv_tip_title, 2);
        sViewsWithIds.put(R.id.tv_tip_content, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TipContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TipContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Slots 1 to 3 are the image and two texts, and slot 0
        // is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value and keeps none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
