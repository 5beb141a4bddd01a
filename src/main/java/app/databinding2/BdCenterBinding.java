/*
 * Binds a dashboard layout built mostly from included sub-layouts: two big data views, four small
 * data views, a head view and a board view, each with its own child binding. The constructor maps
 * 25 view slots from the inflated root, hands them to the ContentLayoutBinding superclass and
 * registers every child as a contained binding. State lives in mDirtyFlags, where each of the nine
 * observed sources owns bit 1 << local field id and 512 marks a full invalidation. Changes arrive
 * through onFieldChange, which sets a bit. executeBindings then clears the flags and pushes every
 * child, while invalidateAll and setLifecycleOwner fan out to the same eight children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtatra.appops.beans.BdCenterDataCensus;
import com.immotor.appops.R;

public class BdCenterBinding extends ContentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout used by mapBindings: 0–3 are container views, 4–11 the included child
        // bindings and 12–24 plain views found by id. The size 25 must match the count passed to
        // mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Container slot 0 holds the head layout, whose binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"bd_center_head_show"}, new int[]{6}, new int[]{R.layout.bd_center_head_show});
        // Container slot 1 holds both big data views at slots 4 and 5; the superclass receives
        // slot 1 as bigDataLayout.
        sIncludes.setIncludes(1, new String[]{"bd_center_data_view_big", "bd_center_data_view_big"}, new int[]{4, 5},
                new int[]{R.layout.bd_center_data_view_big, R.layout.bd_center_data_view_big});
        // Container slot 2 (kept as contentLayout2) holds the board binding in slot 11.
        sIncludes.setIncludes(2, new String[]{"bd_center_data_board_show"}, new int[]{11}, new int[]{R.layout.bd_center_data_board_show});
        // Container slot 3 (smallDataLayout) holds the four small views in slots 7 to 10, which
        // the constructor passes as first, second, third and fourth.
        sIncludes.setIncludes(3, new String[]{"bd_center_data_view_small", "bd_center_data_view_small", "bd_center_data_view_small",
                "bd_center_data_view_small"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.bd_center_data_view_small,
                R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small, R.layout.bd_center_data_view_small});
        // These views are located by resource id rather than by binding tag; each id maps to the
        // slot the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.tvBusinessBoard, 13);
        sViewsWithIds.put(R.id.tvAllUserNum, 14);
        sViewsWithIds.put(R.id.tvSelectCalendar, 15);
        sViewsWithIds.put(R.id.ll_bd_center, 16);
        sViewsWithIds.put(R.id.llTabs, 17);
        sViewsWithIds.put(R.id.tvReport, 18);
        sViewsWithIds.put(R.id.tv_visit_notes, 19);
        sViewsWithIds.put(R.id.tvGoods, 20);
        sViewsWithIds.put(R.id.tv_new_customer, 21);
        sViewsWithIds.put(R.id.rlNewClockIn, 22);
        sViewsWithIds.put(R.id.tv_clock_in, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    public final ConstraintLayout rootLayout2;
    public final ConstraintLayout contentLayout2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 512 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public BdCenterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 25-element array by tag, include and
        // id, indexed the same way as the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public BdCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local field ids, matching cases 0–8 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order; a slot holding
        // another type fails with ClassCastException at inflation.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ItemSummaryBindingBase) bindings[10],
                (ItemSummaryBindingBase) bindings[9], (ItemCardBinding) bindings[11], (MultiItemBaseBinding) bindings[6],
                (ConstraintLayout) bindings[16], (LinearLayout) bindings[17], (ItemSummaryBindingBase) bindings[7], (RelativeLayout) bindings[22],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[23], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[19],
                (ItemSummaryBindingBase) bindings[8], (TripleTextBinding) bindings[4], (TripleTextBinding) bindings[5]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these containers.
        this.bigDataLayout.setTag(null);
        this.smallDataLayout.setTag(null);
        // Registering each include as contained links the child's rebind requests to this binding.
        this.setContainedBinding(this.dataViewSmallFourth);
        this.setContainedBinding(this.dataViewSmallThird);
        this.setContainedBinding(this.boardShow);
        this.setContainedBinding(this.headShow);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[2];
        this.contentLayout2.setTag(null);
        this.setContainedBinding(this.dataViewSmallFirst);
        this.setContainedBinding(this.dataViewSmallSecond);
        this.setContainedBinding(this.dataViewBigFirst);
        this.setContainedBinding(this.dataViewBigSecond);
        // Associates this binding with the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets bit 512 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child keeps its own lifecycle registration, so the owner is forwarded to all eight;
        // a new include would need a line here too.
        super.setLifecycleOwner(lifecycleOwner);
        this.dataViewBigFirst.setLifecycleOwner(lifecycleOwner);
        this.dataViewBigSecond.setLifecycleOwner(lifecycleOwner);
        this.headShow.setLifecycleOwner(lifecycleOwner);
        this.dataViewSmallFirst.setLifecycleOwner(lifecycleOwner);
        this.dataViewSmallSecond.setLifecycleOwner(lifecycleOwner);
        this.dataViewSmallThird.setLifecycleOwner(lifecycleOwner);
        this.dataViewSmallFourth.setLifecycleOwner(lifecycleOwner);
        this.boardShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 80 is recognised and is cast to BdCenterDataCensus, so a value of another type
        // throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (80 == variableId) {
            this.setCensus((BdCenterDataCensus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeDataViewSmallFirst(ItemSummaryBindingBase binding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id is reported as unhandled.
        switch (fieldId) {
            case 0:
                // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also
                // read under the same monitor.
                synchronized (this) {
                    // Bit 2 is 1 << 1, matching local field 1 in onFieldChange.
                    mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeCensus(BdCenterDataCensus census, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 is 1 << 3, matching local field 3.
                    mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeDataViewSmallSecond(ItemSummaryBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeBoardShow(ItemCardBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 64 is 1 << 6, matching local field 6.
                    mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeHeadShow(MultiItemBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 256 is 1 << 8, the highest observed field; 512 above it is reserved for
                    // invalidateAll.
                    mDirtyFlags |= 256L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeDataViewSmallThird(ItemSummaryBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeDataViewSmallFourth(ItemSummaryBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is 1 << 0, matching local field 0.
                    mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeDataViewBigFirst(TripleTextBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 128L;
                    return true;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeDataViewBigSecond(TripleTextBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    public void setCensus(BdCenterDataCensus census) {

    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being inspected, so any pending change, whichever bit it set,
        // leads to the same pass over all eight children.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs a child's pending bindings now, inside this pass, instead of
        // waiting for a separate one.
        ViewDataBinding.executeBindingsOn(this.dataViewBigFirst);
        ViewDataBinding.executeBindingsOn(this.dataViewBigSecond);
        ViewDataBinding.executeBindingsOn(this.headShow);
        ViewDataBinding.executeBindingsOn(this.dataViewSmallFirst);
        ViewDataBinding.executeBindingsOn(this.dataViewSmallSecond);
        ViewDataBinding.executeBindingsOn(this.dataViewSmallThird);
        ViewDataBinding.executeBindingsOn(this.dataViewSmallFourth);
        ViewDataBinding.executeBindingsOn(this.boardShow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early on this binding's own bits; children are asked only when no local bit
            // is set.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Children are checked in a fixed order and the first with pending work ends the search.
        if (this.dataViewBigFirst.hasPendingBindings()) {
            return true;
        } else if (this.dataViewBigSecond.hasPendingBindings()) {
            return true;
        } else if (this.headShow.hasPendingBindings()) {
            return true;
        } else if (this.dataViewSmallFirst.hasPendingBindings()) {
            return true;
        } else if (this.dataViewSmallSecond.hasPendingBindings()) {
            return true;
        } else if (this.dataViewSmallThird.hasPendingBindings()) {
            return true;
        } else if (this.dataViewSmallFourth.hasPendingBindings()) {
            return true;
        } else if (this.boardShow.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full invalidation replaces any single-source bits with
            // 512.
            this.mDirtyFlags = 512L;
        }

        // Each child is invalidated too, so it rebinds all of its own views in the next pass.
        this.dataViewBigFirst.invalidateAll();
        this.dataViewBigSecond.invalidateAll();
        this.headShow.invalidateAll();
        this.dataViewSmallFirst.invalidateAll();
        this.dataViewSmallSecond.invalidateAll();
        this.dataViewSmallThird.invalidateAll();
        this.dataViewSmallFourth.invalidateAll();
        this.boardShow.invalidateAll();
        // Asks the library to schedule executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k maps to the handler owning bit 1 << k; for example 5 goes to
        // onChangeDataViewBigSecond, which sets 32. Ids outside 0–8 return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeDataViewSmallFourth((ItemSummaryBindingBase) object, fieldId);
            case 1:
                return this.onChangeDataViewSmallFirst((ItemSummaryBindingBase) object, fieldId);
            case 2:
                return this.onChangeDataViewSmallSecond((ItemSummaryBindingBase) object, fieldId);
            case 3:
                return this.onChangeCensus((BdCenterDataCensus) object, fieldId);
            case 4:
                return this.onChangeDataViewSmallThird((ItemSummaryBindingBase) object, fieldId);
            case 5:
                return this.onChangeDataViewBigSecond((TripleTextBinding) object, fieldId);
            case 6:
                return this.onChangeBoardShow((ItemCardBinding) object, fieldId);
            case 7:
                return this.onChangeDataViewBigFirst((TripleTextBinding) object, fieldId);
            case 8:
                return this.onChangeHeadShow((MultiItemBaseBinding) object, fieldId);
            default:
                return false;
        }
    }
}
