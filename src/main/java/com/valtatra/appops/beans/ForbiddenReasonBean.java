/*
 * Holds a code and value pair with a selection flag for a list of choices. The constructor sets
 * code and value, select starts false, and each setter reports its own fixed property id to bound
 * views.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class ForbiddenReasonBean extends BaseObservable {
    private String  code;
    private String  value;
    private boolean select;

    public ForbiddenReasonBean( String  code,  String  value) {
        this.code = code;
        this.value = value;
    }

    public  String  getCode() {
        return code;
    }

    public  String  getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode( String  code) {
        this.code = code;
        notifyPropertyChanged(56);
    }

    public void setSelect(boolean select) {
        // Notifies, so a bound checkbox or highlight follows each change in selection.
        this.select = select;
        notifyPropertyChanged(277);
    }

    public void setValue( String  value) {
        this.value = value;
        notifyPropertyChanged(356);
    }
}
