/*
 * One batch of items of any type, with a total count stored separately from the list's own size.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class BaseListBean<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
