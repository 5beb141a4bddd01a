package com.valtatra.appops.dialog;

import android.view.View;

import com.immotor.appops.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectCityDialog extends BasePopupWindow {

    /**
     * Only subclasses can call this, and it hands the base a null context and two zeros.
     */
    protected SelectCityDialog() {
        super((android.content.Context) null, 0, 0);
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_city_pop);
    }
}
