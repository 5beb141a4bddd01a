/*
 * Binding base for a date and time picker layout that keeps only its two divider views as
 * startDivider and endDivider.
 */
package app.databinding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DateTimePickerBinding extends ViewDataBinding {
    public final View startDivider;
    public final View endDivider;
    /**
     * The date picker, time picker and both text views are accepted but not kept by this class.
     */
    public DateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DatePicker dpDate, TimePicker tpTime, TextView tvNow, TextView tvSure, View view1,
        View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDivider = view1;
        this.endDivider = view2;
    }
}
