/*
 * Binds a screen whose root LinearLayout holds an included title layout, two text views and an
 * edit text, and passes them to the SearchInputBinding3 constructor. This class does little
 * rebinding work of its own. Setters and observable callbacks set bits in dirtyFlags under the
 * object's lock, executeBindings clears them, and every pass is forwarded to the contained
 * contentBinding. Lifecycle owner, pending state and invalidation are also passed on to that
 * contained binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import app.ui.base.TopBarBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class AuthorizeSnBinding extends SearchInputBinding3 {
    /**
     * The root in slot 0 includes base_title_mvvm_layout, and that layout's binding is placed in
     * slot 1 of the five-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "base_title_mvvm_layout" }, new int[] { 1 }, new int[] { R.layout.base_title_mvvm_layout });
        // Maps view ids to slots 2 to 4, which the constructor then casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_authorize, 2);
        sViewsWithIds.put(R.id.et_sn, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, until invalidateAll in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public AuthorizeSnBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a five-element array: the root, the included
        // title binding, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AuthorizeSnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (TopBarBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        // Registers the contained binding so that it is rebound together with this one.
        setContainedBinding(contentBinding);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked after the lock is released, so pending work in the contained binding also makes
        // this binding report itself as pending.
        if (contentBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only variable id 359 is accepted; any other id returns false to signal that this binding
        // does not handle it.
        if (359 == variableId) {
            setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(Object data) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);

    }

    public final boolean onChangeObservable(TopBarBinding ObservableBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which marks the change as needing a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset before the contained binding runs; no view of this layout is
            // updated here.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; it replaces any earlier bits rather than adding to them.
            dirtyFlags = 4;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Local field 0 is the observed title binding; no other local field is tracked.
            return onChangeObservable((TopBarBinding) object, fieldId);
        }
        return false;
    }

}
