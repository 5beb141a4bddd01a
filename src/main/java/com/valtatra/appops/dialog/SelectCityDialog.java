package com.valtatra.appops.dialog;

import android.view.View;

import com.immotor.appops.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectCityDialog extends BasePopupWindow {

    /**
     * Only subclasses can call this, and it hands the base a null context and three zeros.
     */
    protected SelectCityDialog() {
        super(null, 0, 0, 0);
    }

    @Override
    public void D0(View v) {
        super.D0(v);
    }

    @Override
    public View G() {
        return d(R.layout.view_select_city_pop);
    }
}
