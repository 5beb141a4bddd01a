/*
 * Binding for a screen whose root ConstraintLayout includes one child layout as the binding picker
 * and holds an edit text, a text view and a linear layout found by id. It has no bound expressions
 * of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to picker after handling this binding's flags. setVariable accepts only id 359,
 * which stores the value through setHandler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

import com.immotor.appops.R;

public class BindingAgentActivityBinding extends InputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 (the root) includes the base_title_mvvm_layout layout, and its binding lands at
        // index 1 of the array.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBindingAgent, 2);
        sViewsWithIds.put(R.id.edAgentPhone, 3);
        sViewsWithIds.put(R.id.edCustomerName, 4);
    }

    public final ConstraintLayout mboundView0;
    public BindingAgentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the included binding at 1 and the three id-mapped views at 2
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BindingAgentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TopBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Marks picker as a child of this binding; the forwarding in the methods below keeps the
        // two in step.
        setContainedBinding(picker);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        picker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means that a full rebind here also rebinds the included
        // layout.
        picker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (359 == variableId) {
            setHandler(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(Object Handler) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mData = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises a bit (0x1); any other id returns false.
     */
    public final boolean onViewModelChanged(TopBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared before picker is handed to executeBindingsOn().
        ViewDataBinding.executeBindingsOn(picker);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included title bar
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
