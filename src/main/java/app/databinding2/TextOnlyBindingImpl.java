/*
 * Binds one nullable string into a layout whose root is itself the text view. setText stores the
 * string and schedules a rebind, and executeBindings claims the bits under the lock and writes the
 * string. The value is a plain String, so no observed slot is registered and onFieldChange has no
 * cases.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one String into titleText. Dirty bit 0x1 marks a new text and 0x2 marks a full rebind
 * requested by invalidateAll.
 */
public class TextOnlyBindingImpl extends NoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the single slot is the root text, located by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root, which is also titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Zero observed slots are reserved, since nothing here is registered for change
        // notifications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the initial -1 flags become 0x2 and the first
        // pass writes whatever content holds.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the BR id of the bound variable
        if (80 == variableId) {
            // A non-String value makes this cast throw ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Content) {
        // There is no updateRegistration call here: the plain field is simply read on the next
        // pass.
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a setText that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        String content1 = this.content;
        
        // Example: setText("Hi") sets 0x1; 0x1 & 0x3 is nonzero, so Hi is written. A null string
        // is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, content1);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
