/*
 * Observable department entry with an id and a name; each setter stores the value and then
 * notifies data binding listeners so bound views redraw.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class DepartmentBean extends BaseObservable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }
}
