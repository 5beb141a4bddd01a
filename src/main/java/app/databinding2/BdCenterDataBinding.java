/*
 * Binds a card layout whose root content view holds a goods-board include, four small-view
 * includes and a divider, and keeps no data of its own. The static tables tell mapBindings where
 * the five includes and the id-only view sit in a seven-slot array, and the second constructor
 * passes those slots to the superclass. dirtyFlags gives one bit per included child (0x1 to 0x10)
 * and 0x20 for a full refresh. setLifecycleOwner, invalidateAll, executeBindings and
 * hasPendingBindings each pass through to all five child bindings, and the constructor ends with
 * invalidateAll so the first pass reaches every child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

public class BdCenterDataBinding extends ItemCardBinding {

    /**
     * Slot 0, the root content layout, includes the goods board at slot 1 and four copies of the
     * small view at slots 2 to 5; the 7 given to IncludedLayouts matches the array size passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the divider's view id to slot 6, the only view here that is found by id rather than by
     * include.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending rebinds
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] { "bd_center_data_view_goods_board", "bd_center_data_view_small", "bd_center_data_view_small", "bd_center_data_view_small", "bd_center_data_view_small" },
                new int[] { 1, 2, 3, 4, 5 },
                new int[] { R.layout.bd_center_data_view_goods_board, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
    }

    public BdCenterDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array using sIncludes
        // and sViewsWithIds; the other constructor then reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BdCenterDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding may watch, matching cases 0 to 4 in
        // onFieldChange; the casts follow the superclass parameter order, not slot order, which is
        // why slot 1 appears near the end.
        super(bindingComponent, root, 5
                , (ItemSummaryBindingBase) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ItemSummaryBindingBase) bindings[4]
                , (ItemSummaryBindingBase) bindings[5]
                , (ItemSummaryBindingBase) bindings[3]
                , (ItemLinearBaseBinding) bindings[1]
                , (View) bindings[6]
        );
        // setContainedBinding links each child to this binding so the child's rebind requests go
        // through it.
        setContainedBinding(this.cardA);
        // Clears the tag mapBindings used to locate the content layout once the slot array is
        // built.
        this.contentLayout.setTag(null);
        setContainedBinding(this.cardB);
        setContainedBinding(this.cardC);
        setContainedBinding(this.cardD);
        setContainedBinding(this.headerBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to each child so LiveData they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        cardA.setLifecycleOwner(lifecycleOwner);
        cardD.setLifecycleOwner(lifecycleOwner);
        cardB.setLifecycleOwner(lifecycleOwner);
        cardC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 sits one above the five per-child bits; assigning rather than OR-ing drops any
            // per-child bits already pending.
            dirtyFlags = 0x20L;
        }
        headerBar.invalidateAll();
        cardA.invalidateAll();
        cardD.invalidateAll();
        cardB.invalidateAll();
        cardC.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child changed: 0 is the goods board, 1 to 4 the small views;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsBoard((ItemLinearBaseBinding) object, fieldId);
            case 1 :
                return onChangeSmallViewLeft((ItemSummaryBindingBase) object, fieldId);
            case 2 :
                return onChangeSmallViewTop((ItemSummaryBindingBase) object, fieldId);
            case 3 :
                return onChangeSmallViewMiddle((ItemSummaryBindingBase) object, fieldId);
            case 4 :
                return onChangeSmallViewBottom((ItemSummaryBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding id for a change of the whole object, sets bit 0x1;
     * returning true asks the base class to rebind, and other ids return false.
     */
    public final boolean onChangeGoodsBoard(ItemLinearBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmallViewLeft(ItemSummaryBindingBase object, int fieldId) {
        // Same pattern with bit 0x2; if the full-refresh bit is still pending, the result is 0x20
        // | 0x2 = 0x22.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmallViewTop(ItemSummaryBindingBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmallViewMiddle(ItemSummaryBindingBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmallViewBottom(ItemSummaryBindingBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // mid-pass sets a fresh bit and schedules another pass; the bits are not read, and
            // every pass runs all five children.
            dirtyFlags = 0;
        }
        // executeBindingsOn does no work for a child that has nothing pending.
        ViewDataBinding.executeBindingsOn(headerBar);
        ViewDataBinding.executeBindingsOn(cardA);
        ViewDataBinding.executeBindingsOn(cardD);
        ViewDataBinding.executeBindingsOn(cardB);
        ViewDataBinding.executeBindingsOn(cardC);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each child in turn, stopping at the
            // first that has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (cardA.hasPendingBindings()) {
            return true;
        }
        if (cardD.hasPendingBindings()) {
            return true;
        }
        if (cardB.hasPendingBindings()) {
            return true;
        }
        if (cardC.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
