// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A dialog of up to three linked columns (NumberPickers): the second column lists the children
 * of the first's choice and the third those of the second's. OK hands the chosen indexes to the
 * builder's OnOptionsSelectListener; each column change goes to its change listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
    }

    /**
     * Unlike the library's picker, which by default lays its wheels over the bottom of the
     * activity window with its own cancel and confirm bar, this stub shows a plain AlertDialog of
     * NumberPickers with the system Cancel and OK buttons.
     */
    public void show() {
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            final int column = i;
            picker.setOnValueChangedListener((p, oldValue, newValue) -> onColumnChanged(column));
            columns[i] = picker;
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(0, options1);
        refreshChildren(1);
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, this::onConfirm)
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onConfirm(DialogInterface d, int which) {
        if (builder.selectListener != null) {
            View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : null;
            builder.selectListener.onOptionsSelect(index(0), index(1), index(2), button);
        }
    }

    private void onColumnChanged(int column) {
        refreshChildren(column + 1);
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
        }
    }

    private int index(int column) {
        return columns[column].getVisibility() == View.VISIBLE ? columns[column].getValue() : 0;
    }

    /** Refills the columns from the given one on, from the choices to their left. */
    private void refreshChildren(int fromColumn) {
        if (fromColumn <= 1) {
            fill(1, options2 == null || index(0) >= options2.size() ? null : options2.get(index(0)));
        }
        if (fromColumn <= 2) {
            List<T> third = null;
            if (options3 != null && index(0) < options3.size()) {
                List<List<T>> level = options3.get(index(0));
                if (level != null && index(1) < level.size()) {
                    third = level.get(index(1));
                }
            }
            fill(2, third);
        }
    }

    private void fill(int column, List<T> items) {
        NumberPicker picker = columns[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setVisibility(View.VISIBLE);
    }
}
