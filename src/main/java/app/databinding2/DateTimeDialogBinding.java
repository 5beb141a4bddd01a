/*
 * Binds a date-and-time dialog layout with no variables and no observed fields. The constructor
 * maps seven views and schedules one pass, and that pass only clears the single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class DateTimeDialogBinding extends DateTimePickerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Seven slots: the root at 0 and the six VIEW_IDS views at 1 to 6. INCLUDES is null because
     * nothing is included.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.datePicker, 1);
        VIEW_IDS.put(R.id.timePicker, 2);
        VIEW_IDS.put(R.id.vLineDialogForTwoBtn, 3);
        VIEW_IDS.put(R.id.vLineDialogMiddle, 4);
        VIEW_IDS.put(R.id.tvDialogCancel, 5);
        VIEW_IDS.put(R.id.tvDialogConfirm, 6);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public DateTimeDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    public DateTimeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero observed fields are registered, and onFieldChange returns false for any report.
        super(bindingComponent, view, 0, (DatePicker) objArr[1], (TimePicker) objArr[2], (TextView) objArr[5], (TextView) objArr[6], (View) objArr[3], (View) objArr[4]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound to the views, so the pass only resets the flags that hasPendingBindings
        // reads.
        synchronized (this) { mDirtyFlags = 0;}
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }
}
