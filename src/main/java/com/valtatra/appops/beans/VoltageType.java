/*
 * Pairs a count with a name, both set through the constructor. Only setName notifies data binding
 * listeners, so a changed count appears in a bound view only after rebinding.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class VoltageType extends BaseObservable {
    private int count;
    private String name;

    public VoltageType(int count, String name) {
        this.count = count;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }
}
