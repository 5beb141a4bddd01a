/*
 * Describes one tile by its position index, a code, an int image value and a name. compareTo
 * orders tiles by index, so a list of them can be sorted directly. Only setName notifies data
 * binding listeners.
 */
package com.valtatra.appops.beans;

import androidx.databinding.BaseObservable;

public class DeviceItemBean extends BaseObservable implements Comparable<DeviceItemBean> {
    private int index;
    private String code;
    private int img;
    private String name;

    public DeviceItemBean(int index, String code, int img, String name) {
        this.index = index;
        this.code = code;
        this.img = img;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Sends no notification and does not reorder anything, so a list that is already sorted
        // must be sorted again after an index changes.
        this.index = index;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    /** Tiles are shown in the order of their index. */
    @Override
    public int compareTo(DeviceItemBean other) {
        // Integer.compare cannot overflow, unlike index - other.index. For example, indexes 2 and
        // 5 give a negative result, so index 2 sorts first. Equal indexes give 0.
        return Integer.compare(index, other.index);
    }
}
