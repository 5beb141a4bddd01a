/*
 * Concrete data binding for the order state layout, built on OrderStateBaseBinding. mapBindings
 * fills a 9-slot array: slot 0 is the root, slot 1 is the included title bar binding, and slots 2
 * to 8 are the id-tagged views. Pending work is a long of flags guarded by the binding's own lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach the title
 * binding, which is the only thing bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.custom.CustomLeftRightArrowView;
import com.immotor.appops.R;

public class OrderStateBinding extends OrderStateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine entries, matching the count passed to mapBindings. The root in slot 0 includes
        // base_title_mvvm_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clr_order_state, 2);
        sViewsWithIds.put(R.id.clr_deal, 3);
        sViewsWithIds.put(R.id.tv_desc_str, 4);
        sViewsWithIds.put(R.id.tv_desc_count, 5);
        sViewsWithIds.put(R.id.et_desc, 6);
        sViewsWithIds.put(R.id.rvPhotos, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public OrderStateBinding(final DataBindingComponent bindingComponent, final View root) {
        // Walks the inflated root once to build the 9-entry array, then delegates to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OrderStateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The one local field, id 0, is the included title binding, watched through onFieldChange.
        // Slot 2 (clr_order_state) feeds the left arrow and slot 3 (clr_deal) feeds the right one.
        super(bindingComponent, root, 1
                , (CustomLeftRightArrowView) bindings[2]
                , (CustomLeftRightArrowView) bindings[3]
                , (EditText) bindings[6]
                , (RecyclerView) bindings[7]
                , (TopBarBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // All bits are set until invalidateAll at the end replaces them with the single value 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This needs titleBinding, which the super call set above. It makes this binding the
        // container of the included title binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Schedules the first bind so the title binding gets bound straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is bit 1, one place above the bit 0 that onChangeBaseTitle sets. Any nonzero
            // value makes hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        // Runs after the lock is released, because the lock guards only the flag write.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding is consulted only when this binding's own flags are already zero.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to TopBarBinding, so only the included title binding may
                // arrive as local field 0.
                return onChangeBaseTitle((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBaseTitle(final TopBarBinding BaseTitle, final int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                // ORs bit 0 into the flags, for example 2 becomes 3. The true result reports that
                // a rebind is needed.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child is bound, so a change flagged during the call below sets a
            // fresh bit for a later pass.
            this.mDirtyFlags = 0;
        }
        // Binds the included title layout. No other view in this layout has expressions to
        // evaluate.
        executeBindingsOn(this.titleBinding);
    }
}
