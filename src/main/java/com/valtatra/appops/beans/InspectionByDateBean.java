/*
 * Wraps one maintainer-data object behind a getter; no setter or constructor assigns it.
 */
package com.valtatra.appops.beans;

public class InspectionByDateBean {

    private MaintainerDataBean maintainerData;

    public MaintainerDataBean getMaintainerData() {
        return maintainerData;
    }
}
