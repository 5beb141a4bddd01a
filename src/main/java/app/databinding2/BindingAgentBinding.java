/*
 * Binds an input-form layout whose only live content is an included title bar, held in picker. The
 * constructor maps the view tree into an array and hands the title binding to the parent. It then
 * invalidates everything so that a first pass is scheduled. A rebind only clears this object's
 * dirty flags and then runs the title binding's own pending work. Lifecycle owner, invalidation
 * and pending checks are all forwarded to that included binding. The handler variable is stored in
 * mData without marking anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.immotor.appops.R;

public class BindingAgentBinding extends InputFormBinding {

    /**
     * Five slots in the mapped array: the root at 0, the included title binding at 1 and the three
     * VIEW_IDS views at 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llBindingAgent, 2);
        VIEW_IDS.put(R.id.edCustomerName, 3);
        VIEW_IDS.put(R.id.edTips, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change in the title binding and bit 4 a full invalidation. The -1 start value
     * is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;

    public BindingAgentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    public BindingAgentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 passed here is the number of observed fields. Field 0 is the included title
        // binding, which is the index onFieldChange checks for.
        super(bindingComponent, view, 1, (EditText) objArr[3], (EditText) objArr[4], (TopBarBinding) objArr[1], (LinearLayout) objArr[2]);
        setContainedBinding(picker);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        picker.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) 
        {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.picker);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        this.picker.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeTitle((TopBarBinding) obj, i2);
    }

    public final boolean onChangeTitle(TopBarBinding topBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding2.InputFormBinding
    public void setHandler(Object obj) {
        mData = obj;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (359 != i) {
            return false;
        }
        setHandler(obj);
        return true;
    }
}
