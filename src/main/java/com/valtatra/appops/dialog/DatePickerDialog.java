/*
 * Popup holding a date/time picker layout, whose generated binding is exposed through the binding
 * field once onCreateContentView has run.
 */
package com.valtatra.appops.dialog;

import android.view.View;

import com.immotor.appops.R;

import app.databinding2.DateTimePickerBinding;

import razerdp.basepopup.BasePopupWindow;

public class DatePickerDialog extends BasePopupWindow {


    /**
     * Assigned only inside onCreateContentView(), so it stays null until that has run.
     */
    public DateTimePickerBinding binding;

    public View onCreateContentView() {
        // Binds the inflated popup view so callers reach the picker widgets through the generated
        // binding.
        binding = (DateTimePickerBinding) androidx.databinding.DataBindingUtil.bind(createPopupById(R.layout.dialog_date_picker_view));
        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected DatePickerDialog() {
        // Built with a null Context and zero sizes, and no content view is set here.
        super((android.content.Context) null, 0, 0);
    }
}
