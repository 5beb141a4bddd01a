/*
 * Wires a board layout built from five included sub-layouts, one goods board and four small views,
 * plus three id-only views, into a MultiItemBaseBinding. It declares no variables and binds no
 * expressions of its own; its work is keeping the included child bindings in step with itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * five children. Change callbacks routed through onFieldChange set one dirty bit per child, and
 * executeBindings clears those bits before running the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class BdCenterDataBoardBinding extends MultiItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count. All five includes attach under the root (slot 0) and take
        // slots 1 to 5, in the order of the three parallel arrays: layout name, slot and layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"bd_center_data_view_goods_board", "bd_center_data_view_small", "bd_center_data_view_small", "bd_center_data_view_small", "bd_center_data_view_small"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {R.layout.bd_center_data_view_goods_board, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small});
        // The id-only views take the remaining slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodsAddress, 6);
        sViewsWithIds.put(R.id.tvGoodsBoard, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public BdCenterDataBoardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BdCenterDataBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per included child, match cases 0 to 4 in onFieldChange; slot 1
        // is the only child cast to ItemLinearBaseBinding, and slots 2 to 5 are
        // ItemSummaryBindingBase.
        super(bindingComponent, root, 5
            , (ItemSummaryBindingBase) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ItemSummaryBindingBase) bindings[4]
            , (ItemSummaryBindingBase) bindings[5]
            , (ItemSummaryBindingBase) bindings[3]
            , (ItemLinearBaseBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        // setContainedBinding links each child to this parent binding, so a rebind the child
        // requests is handled through this binding.
        setContainedBinding(this.firstItem);
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.footerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is only the invalidate-all bit; the children get their own invalidateAll
                // calls below because no expression here would refresh them.
                mDirtyFlags = 0x20L;
        }
        footerItem.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own flags are
        // clear.
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the flag map: 0 is the goods board and 1 to 4 are the small
                // views.
                return onChangeGoodsBoard((ItemLinearBaseBinding) object, fieldId);
            case 1 :
                return onChangeSmallView1((ItemSummaryBindingBase) object, fieldId);
            case 2 :
                return onChangeSmallView2((ItemSummaryBindingBase) object, fieldId);
            case 3 :
                return onChangeSmallView3((ItemSummaryBindingBase) object, fieldId);
            case 4 :
                return onChangeSmallView4((ItemSummaryBindingBase) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeSmallView3(ItemSummaryBindingBase SmallView3, int fieldId) {
        // As in each onChange method here, only fieldId 0, a whole-object change, is recorded;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeSmallView1(ItemSummaryBindingBase SmallView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeSmallView2(ItemSummaryBindingBase SmallView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeSmallView4(ItemSummaryBindingBase SmallView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeGoodsBoard(ItemLinearBaseBinding GoodsBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so their lifecycle-aware observers follow this
        // layout's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The dirty bits are cleared without being read because no expression depends on them;
            // each child then runs its own pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods board
        flag 1 (0x2L): small view 1
        flag 2 (0x4L): small view 2
        flag 3 (0x8L): small view 3
        flag 4 (0x10L): small view 4
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
