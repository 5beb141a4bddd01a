package com.valtatra.appops.dialog;

import android.view.View;

import com.immotor.appops.R;

import app.databinding2.DateTimePickerBinding;

import razerdp.basepopup.BasePopupWindow;

public class DatePickerDialog extends BasePopupWindow {


    /**
     * Assigned only inside G(), so it stays null until that has run.
     */
    public DateTimePickerBinding binding;

    @Override
    public View G() {
        binding = (DateTimePickerBinding) f.n.f_2.a(d(R.layout.dialog_date_picker_view));
        return binding.r();
    }

    @Override
    public void e() {
        super.e();
    }

    protected DatePickerDialog() {
        super(null, 0, 0, 0);
    }
}
