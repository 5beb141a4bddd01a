/*
 * Binds a scrolling dashboard whose three row layouts hold eight included cell views, two, four
 * and two per row, alongside eighteen views found by id. It stores no variables: its work is to
 * register the eight cell bindings as children, record in dirtyFlags which cell reported a change,
 * and pass lifecycle, invalidation, execution and pending checks on to every cell. Bits 0x1 to
 * 0x80 stand for local field ids 0 to 7 and 0x100 for a full refresh. The constructor ends with
 * invalidateAll so the first pass binds all eight cells.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.immotor.appops.R;

public class BoardBinding extends HomeDashboardBinding {

    /**
     * Rows at slots 1, 2 and 3 host the cell includes at slots 4-5, 6-9 and 10-11; 30 is the total
     * slot count, the same number passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eighteen view ids to slots 12 through 29; this class sets no values on these views.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending rebinds
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView root;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1,
                new String[] { "board_cell_view", "board_cell_view" },
                new int[] { 4, 5 },
                new int[] { R.layout.board_cell_view, R.layout.board_cell_view });
        sIncludes.setIncludes(2,
                new String[] { "board_cell_view", "board_cell_view", "board_cell_view", "board_cell_view" },
                new int[] { 6, 7, 8, 9 },
                new int[] { R.layout.board_cell_view, R.layout.board_cell_view, R.layout.board_cell_view, R.layout.board_cell_view });
        sIncludes.setIncludes(3,
                new String[] { "board_cell_view", "board_cell_view" },
                new int[] { 10, 11 },
                new int[] { R.layout.board_cell_view, R.layout.board_cell_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_base_board, 12);
        sViewsWithIds.put(R.id.tv_index_description, 13);
        sViewsWithIds.put(R.id.tv_line, 14);
        sViewsWithIds.put(R.id.img_board_served, 15);
        sViewsWithIds.put(R.id.tv_server_count_text, 16);
        sViewsWithIds.put(R.id.tv_server_count, 17);
        sViewsWithIds.put(R.id.img_todo_order, 18);
        sViewsWithIds.put(R.id.tv_todo_count_text, 19);
        sViewsWithIds.put(R.id.tv_todo_count, 20);
        sViewsWithIds.put(R.id.tv_space_line, 21);
        sViewsWithIds.put(R.id.tv_line_2, 22);
        sViewsWithIds.put(R.id.tv_space_line2, 23);
        sViewsWithIds.put(R.id.tv_line_3, 24);
        sViewsWithIds.put(R.id.tv_space_line3, 25);
        sViewsWithIds.put(R.id.tv_line_3_1, 26);
        sViewsWithIds.put(R.id.tv_space_line5, 27);
        sViewsWithIds.put(R.id.tv_line_4, 28);
        sViewsWithIds.put(R.id.tv_space_line4, 29);
    }

    public BoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 30-slot array once from the inflated tree; the three-argument constructor
        // then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public BoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids, one per cell, matching the eight cases in
        // onFieldChange; arguments follow the superclass parameter order, so slots appear out of
        // sequence (11, 10, 9, 6 and so on).
        super(bindingComponent, root, 8
                , (ImageTextItemBinding) bindings[11]
                , (ImageTextItemBinding) bindings[10]
                , (ImageTextItemBinding) bindings[9]
                , (ImageTextItemBinding) bindings[6]
                , (ImageTextItemBinding) bindings[7]
                , (ImageTextItemBinding) bindings[5]
                , (ImageTextItemBinding) bindings[4]
                , (ImageTextItemBinding) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );
        // Each of the eight cell bindings is attached as a child so its rebind requests route
        // through this binding.
        setContainedBinding(this.statusCardG);
        setContainedBinding(this.statusCardF);
        setContainedBinding(this.statusCardD);
        setContainedBinding(this.statusCardE);
        setContainedBinding(this.statusCardH);
        setContainedBinding(this.statusCardC);
        setContainedBinding(this.statusCardB);
        setContainedBinding(this.statusCardA);
        // The three row layouts were tagged for mapBindings to find; the tags are cleared once the
        // array is built.
        this.layoutA.setTag(null);
        this.layoutB.setTag(null);
        this.layoutC.setTag(null);
        // bindings[0] is available only in this constructor body, after the superclass call, so
        // the field is assigned here and its lookup tag then cleared.
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        // Ties this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to all eight cells so any LiveData they observe stops and resumes with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusCardG.setLifecycleOwner(lifecycleOwner);
        statusCardF.setLifecycleOwner(lifecycleOwner);
        statusCardD.setLifecycleOwner(lifecycleOwner);
        statusCardE.setLifecycleOwner(lifecycleOwner);
        statusCardH.setLifecycleOwner(lifecycleOwner);
        statusCardC.setLifecycleOwner(lifecycleOwner);
        statusCardB.setLifecycleOwner(lifecycleOwner);
        statusCardA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 sits just above the eight cell bits 0x1 to 0x80; the assignment drops any
            // per-cell bits already pending.
            dirtyFlags = 0x100L;
        }
        statusCardG.invalidateAll();
        statusCardF.invalidateAll();
        statusCardD.invalidateAll();
        statusCardE.invalidateAll();
        statusCardH.invalidateAll();
        statusCardC.invalidateAll();
        statusCardB.invalidateAll();
        statusCardA.invalidateAll();
        // Called after the cells are invalidated, so one scheduled pass covers them all.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 maps to onChangeBoardCell0 to onChangeBoardCell7; each cast expects
        // an ImageTextItemBinding, and any id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardCell0((ImageTextItemBinding) object, fieldId);
            case 1 :
                return onChangeBoardCell1((ImageTextItemBinding) object, fieldId);
            case 2 :
                return onChangeBoardCell2((ImageTextItemBinding) object, fieldId);
            case 3 :
                return onChangeBoardCell3((ImageTextItemBinding) object, fieldId);
            case 4 :
                return onChangeBoardCell4((ImageTextItemBinding) object, fieldId);
            case 5 :
                return onChangeBoardCell5((ImageTextItemBinding) object, fieldId);
            case 6 :
                return onChangeBoardCell6((ImageTextItemBinding) object, fieldId);
            case 7 :
                return onChangeBoardCell7((ImageTextItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) on cell 0 sets bit 0x1 and returns true so the base class
     * schedules a rebind; any other fieldId is ignored and returns false.
     */
    public final boolean onChangeBoardCell0(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cell n sets bit 1 << n, here 1 << 1 = 0x2.
     */
    public final boolean onChangeBoardCell1(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, that is 1 << 2.
     */
    public final boolean onChangeBoardCell2(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; if all eight cells report a change, the cell bits together make 0xFF.
     */
    public final boolean onChangeBoardCell3(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, that is 1 << 4.
     */
    public final boolean onChangeBoardCell4(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; with a full refresh still pending, a change in cell 5 gives 0x100 | 0x20 = 0x120.
     */
    public final boolean onChangeBoardCell5(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, that is 1 << 6.
     */
    public final boolean onChangeBoardCell6(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, the highest cell bit, one below the full-refresh bit 0x100.
     */
    public final boolean onChangeBoardCell7(ImageTextItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the cells run, so a change reported mid-pass sets a
            // new bit and gets its own pass; which bits were set does not matter, since every cell
            // is executed each time.
            dirtyFlags = 0;
        }
        // executeBindingsOn does no work for a cell with nothing pending, so calling it for all
        // eight costs little.
        ViewDataBinding.executeBindingsOn(statusCardG);
        ViewDataBinding.executeBindingsOn(statusCardF);
        ViewDataBinding.executeBindingsOn(statusCardD);
        ViewDataBinding.executeBindingsOn(statusCardE);
        ViewDataBinding.executeBindingsOn(statusCardH);
        ViewDataBinding.executeBindingsOn(statusCardC);
        ViewDataBinding.executeBindingsOn(statusCardB);
        ViewDataBinding.executeBindingsOn(statusCardA);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each cell; the first cell with pending work ends the scan with
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusCardG.hasPendingBindings()) {
            return true;
        }
        if (statusCardF.hasPendingBindings()) {
            return true;
        }
        if (statusCardD.hasPendingBindings()) {
            return true;
        }
        if (statusCardE.hasPendingBindings()) {
            return true;
        }
        if (statusCardH.hasPendingBindings()) {
            return true;
        }
        if (statusCardC.hasPendingBindings()) {
            return true;
        }
        if (statusCardB.hasPendingBindings()) {
            return true;
        }
        if (statusCardA.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all eight cells have nothing pending.
        return false;
    }
}
