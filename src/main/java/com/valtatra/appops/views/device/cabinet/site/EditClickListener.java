/*
 * Handles clicks on a site row's edit button by opening CreateSiteActivity in edit mode for the
 * bound bean. The activity is started from the list activity with request code 1, which makes
 * SiteListActivity reload its list when the result comes back.
 */
package com.valtatra.appops.views.device.cabinet.site;

import android.view.View;

import com.valtatra.appops.beans.SiteInfoBean;

public class EditClickListener implements View.OnClickListener {

    private final SiteInfoBean bean;

    private final SiteAdapter adapter;

    public EditClickListener(SiteAdapter adapter, SiteInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.listActivity.startActivityForResult(CreateSiteActivity.createEditIntent(SiteAdapter.contextOf(adapter), "command_edit",bean), 1);

    }
}
