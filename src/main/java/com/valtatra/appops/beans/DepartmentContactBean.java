/*
 * Pairs a list of departments with a list of contacts so both travel as one value. Both lists are
 * stored by reference, neither setter sends a change notification, and both getters return null
 * until set.
 */
package com.valtatra.appops.beans;

import java.util.List;

public class DepartmentContactBean {
    private List<DepartmentBean> departmentBeanList;
    private List<FilterContactBean> filterContactBeanList;

    public List<DepartmentBean> getDepartmentBeanList() {
        return departmentBeanList;
    }

    public void setDepartmentBeanList(List<DepartmentBean> departmentBeanList) {
        this.departmentBeanList = departmentBeanList;
    }

    public List<FilterContactBean> getFilterContactBeanList() {
        return filterContactBeanList;
    }

    public void setFilterContactBeanList(List<FilterContactBean> filterContactBeanList) {
        this.filterContactBeanList = filterContactBeanList;
    }
}
