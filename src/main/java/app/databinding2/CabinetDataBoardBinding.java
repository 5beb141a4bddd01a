/*
 * Binds a data-board screen: a ConstraintLayout root with an included title layout, a filter
 * label, a line, a board of status and service figures, a tab indicator, a detail list and a
 * non-scrolling view pager, all passed to the MagicIndicatorPagerBinding constructor. Its own
 * state is a dirty-flag word kept under the object's lock. Changes to the observed title binding
 * set bit 0x1, invalidateAll resets it to the full-rebind bit, and executeBindings clears the word
 * and then rebinds the contained headerBinding. Pending checks and the lifecycle owner are
 * forwarded to headerBinding too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.custom.NoScrollViewPager;
import com.immotor.appops.R;

import app.ui.base.TopBarBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class CabinetDataBoardBinding extends MagicIndicatorPagerBinding {
    /**
     * Thirteen slots in total: the root at 0, the included title binding at 1, and the id-mapped
     * views at 2 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "base_title_mvvm_layout" }, new int[] { 1 }, new int[] { R.layout.base_title_mvvm_layout });
        // Slot numbers here must match the indices cast in the three-argument constructor; for
        // example, slot 12 is read back as the NoScrollViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFilter, 2);
        sViewsWithIds.put(R.id.vLineTop, 3);
        sViewsWithIds.put(R.id.clDataBoard, 4);
        sViewsWithIds.put(R.id.tvDeviceStatus, 5);
        sViewsWithIds.put(R.id.tvDeviceStatusValue, 6);
        sViewsWithIds.put(R.id.tvAverageServiceNum, 7);
        sViewsWithIds.put(R.id.tvAverageServiceNumValue, 8);
        sViewsWithIds.put(R.id.tvContract, 9);
        sViewsWithIds.put(R.id.magicIndicator, 10);
        sViewsWithIds.put(R.id.rvCabinetDetail, 11);
        sViewsWithIds.put(R.id.mViewpager, 12);
    }

    public final ConstraintLayout rootLayout4;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll call overwrites it with 4.
     */
    public long dirtyFlags = -1L;

    public CabinetDataBoardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CabinetDataBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered for the superclass rather than by slot number, so bindings[4]
        // (the board layout) comes first and bindings[3] (the line) comes last.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (TopBarBinding) bindings[1]
                , (NoScrollViewPager) bindings[12]
                , (MagicIndicator) bindings[10]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        // Registers the header binding as contained, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(headerBinding);

        rootLayout4 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once the view has been found in the bindings array.
        rootLayout4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Evaluated outside the lock; a pending header binding is enough for this method to return
        // true.
        if (headerBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only variable id 358 is handled; every other id returns false.
        if (358 == variableId) {
            setData(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(Object data) {
        // Replaces the stored value without marking anything dirty or requesting a rebind.
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so any lifecycle-aware values in it follow this
        // screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);

    }

    public final boolean onChangeObservable(TopBarBinding ObservableBinding, int fieldId) {
        // Only field id 0 of the header sets bit 0x1 and reports true; other field ids leave the
        // flags unchanged.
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
            this.dirtyFlags = 0;
        }
        // This screen has no bound expressions of its own, so a pass only resets the flags and
        // rebinds the header.
        executeBindingsOn(headerBinding);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the word to 4 instead of OR-ing, which drops any bits that were pending before.
            dirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeObservable((TopBarBinding) object, fieldId);
        }
        return false;
    }

}
