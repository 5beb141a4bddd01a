/*
 * Response that holds two option lists, electrics and labels, whose entries share one shape: code,
 * value and a select flag. The outer class does not notify; only the entries are bindable.
 * Toggling select on an entry refreshes its bound row, but replacing a whole list sends no
 * notification.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;
import java.util.List;

public class CurrentAndPointBean {
    private List<ElectricsBean> electrics;
    private List<LabelsBean> labels;

    public List<ElectricsBean> getElectrics() {
        return electrics;
    }

    public void setElectrics(List<ElectricsBean> electrics) {
        this.electrics = electrics;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    /**
     * ElectricsBean and LabelsBean are separate types with the same members, so one cannot be
     * passed where the other is expected.
     */
    public static class ElectricsBean extends BaseObservable {
        private String code;
        private String value;
        private boolean select;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            notifyPropertyChanged(56);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(356);
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            // It notifies with the same id that LabelsBean and the other select setters use.
            notifyPropertyChanged(277);
        }
    }

    public static class LabelsBean extends BaseObservable {
        private String code;
        private String value;
        private boolean select;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            notifyPropertyChanged(56);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(356);
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(277);
        }
    }
}
