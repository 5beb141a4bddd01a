/*
 * Groups six statistics into one observable model, each a nested DataBean that pairs a count with
 * a ratio, plus a separate integer total. Every setter stores its value and then notifies bound
 * views.
 */
package com.valtatra.appops.beans;

public class BdCenterDataCensus extends androidx.databinding.BaseObservable {

    private DataBean add;
    private DataBean clock;
    private DataBean cooperate;
    private DataBean custom;
    private DataBean out;
    private DataBean valid;
    /**
     * A primitive int kept apart from the valid DataBean. It defaults to 0, and no code here fills
     * it from valid's num.
     */
    private int validNum;

    public DataBean getAdd() {
        return add;
    }

    public DataBean getClock() {
        return clock;
    }

    public DataBean getCooperate() {
        return cooperate;
    }

    public DataBean getCustom() {
        return custom;
    }

    public DataBean getOut() {
        return out;
    }

    public DataBean getValid() {
        return valid;
    }

    public int getValidNum() {
        return validNum;
    }

    public void setAdd(DataBean add) {
        // Replacing a DataBean fires a notification on this object only. Later changes made
        // through the nested bean's own setters are reported on that nested bean, so views must
        // observe both levels to see every change.
        this.add = add;
        notifyPropertyChanged(6);
    }

    public void setClock(DataBean clock) {
        this.clock = clock;
        notifyPropertyChanged(55);
    }

    public void setCooperate(DataBean cooperate) {
        this.cooperate = cooperate;
        notifyPropertyChanged(62);
    }

    public void setCustom(DataBean custom) {
        this.custom = custom;
        notifyPropertyChanged(77);
    }

    public void setOut(DataBean out) {
        this.out = out;
        notifyPropertyChanged(216);
    }

    public void setValid(DataBean valid) {
        this.valid = valid;
        notifyPropertyChanged(350);
    }

    public void setValidNum(int validNum) {
        this.validNum = validNum;
        notifyPropertyChanged(354);
    }

    public static class DataBean extends androidx.databinding.BaseObservable {

        /**
         * A boxed Integer, so it stays null until set, while ratio defaults to 0.0. Unboxing an
         * unset num throws NullPointerException.
         */
        private Integer num;
        private double ratio;

        public Integer getNum() {
            return num;
        }

        public double getRatio() {
            return ratio;
        }

        public void setNum(Integer num) {
            this.num = num;
            notifyPropertyChanged(205);
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
            notifyPropertyChanged(254);
        }
    }
}
