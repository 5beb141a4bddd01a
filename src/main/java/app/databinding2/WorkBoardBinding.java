/*
 * Holds the views of a work-board screen for Android data binding but binds no values to them. The
 * constructor maps the root and 27 views, found by id, into a 28-slot array and hands them to the
 * base class. No field is observed, so the dirty flags come only from the constructor's
 * invalidateAll. The object passed through setVariable is only stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkBoardBinding extends DeviceDetailInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are their slots, 1 to 27; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.immotor.appops.R.id.cl_title, 1);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_add_work_top, 2);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_my_work, 3);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_work_order, 4);
        sViewsWithIds.put(com.immotor.appops.R.id.view_tag3, 5);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_my_work_order_tip, 6);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_my_work_order, 7);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_work_count, 8);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_to_do_work_order, 9);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_todo_work, 10);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_todo_work_count, 11);
        sViewsWithIds.put(com.immotor.appops.R.id.img_todo_work, 12);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_space_line, 13);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_finish_work_order, 14);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_finish_work, 15);
        sViewsWithIds.put(com.immotor.appops.R.id.img_finish_work, 16);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_finish_work_count, 17);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_work, 18);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_line, 19);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_all_work, 20);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_add_work, 21);
        sViewsWithIds.put(com.immotor.appops.R.id.cl_inspection, 22);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_inspection_line, 23);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_punch, 24);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_inspection, 25);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_record, 26);
        sViewsWithIds.put(com.immotor.appops.R.id.tv_user_search, 27);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and invalidateAll sets it to 0x2, so hasPendingBindings returns
     * true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public WorkBoardBinding(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28,
                sIncludes, sViewsWithIds));
    }

    public WorkBoardBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The 0 is the observed-field count: nothing is registered, so onFieldChange has no cases.
        // Entries go in the base constructor's parameter order, not in slot order.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[4], (ImageView) bindings[16], (ImageView) bindings[12],
                (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[20],
                (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[25],
                (TextView) bindings[23], (TextView) bindings[19], (ImageView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[13],
                (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[27], (TextView) bindings[8], (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
        synchronized (this) {
            // 0x2 has no meaning beyond being nonzero; it only makes a pending binding visible.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no property change can mark this binding dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 359 is accepted; any other id returns false and stores nothing.
        if (359 == variableId) {
            setViewModel((Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Object ViewModel) {
        // Only stores the object; it sets no dirty bit and requests no rebind, since
        // executeBindings never reads mHandler.
        this.mHandler = ViewModel;
    }

    // this layout has no bound expressions, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
