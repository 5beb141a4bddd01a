/*
 * Holds a paged list of circulation records, each with an operation code, sn, station id and time.
 * The list starts empty and setData replaces it. Every record turns its numeric opType into
 * display text on each getOpTypeName call, reading a string resource for each known code.
 */
package com.valtatra.appops.beans;

import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.PopupUtils;

public class UserCirculateRecordListBean extends androidx.databinding.BaseObservable {

    private int count;
    private int pageCount;
    private List<UserCirculateRecordBean> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<UserCirculateRecordBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(66);

    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(223);

    }

    /**
     * Accepts null, which would replace the initial empty list.
     */
    public void setData(List<UserCirculateRecordBean> data) {
        this.data = data;
        notifyPropertyChanged(80);

    }

    public static class UserCirculateRecordBean extends androidx.databinding.BaseObservable {

        private int opType;//0入库;1改桩;2绑定;3解绑;4预解绑;5回收;6绿色回收;9换电
        private String sn;
        private String stationId;
        private long time;
        /**
         * Acts as a cache that getOpTypeName overwrites on every call. A value given to
         * setOpTypeName therefore lasts only until the next read.
         */
        private String opTypeName;

        public int getOpType() {
            return opType;
        }

        /**
         * Recomputes the name from opType each time and sends no id 211 when it does. For example,
         * opType 4 selects user_battery_circulate_pre_unbound, while opType 7 or 8 matches no case
         * and yields the dash.
         */
        public String getOpTypeName() {
            switch (opType) {
                case 0:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_warehousing);
                    break;
                case 1:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_modify);
                    break;
                case 2:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_binding);
                    break;
                case 3:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_unbound);
                    break;
                case 4:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_pre_unbound);
                    break;
                case 5:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_recovery);
                    break;
                case 6:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_green_recycling);
                    break;
                case 9:
                    opTypeName = PopupUtils.getString(R.string.user_battery_circulate_power_change);
                    break;
                default:
                    opTypeName="—";
                    break;
            }
            return opTypeName;
        }

        public String getSn() {
            return sn;
        }

        public String getStationId() {
            return stationId;
        }

        public long getTime() {
            return time;
        }

        /**
         * Sends only 210. opTypeName is not refreshed until getOpTypeName is next called.
         */
        public void setOpType(int opType) {
            this.opType = opType;
            notifyPropertyChanged(210);

        }

        public void setOpTypeName(String opTypeName) {
            this.opTypeName = opTypeName;
            notifyPropertyChanged(211);

        }

        public void setSn(String sn) {
            this.sn = sn;
            notifyPropertyChanged(293);

        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
            notifyPropertyChanged(303);

        }

        public void setTime(long time) {
            this.time = time;
            notifyPropertyChanged(320);

        }
    }
}
