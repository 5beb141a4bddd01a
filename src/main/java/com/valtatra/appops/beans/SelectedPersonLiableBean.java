/*
 * Plain, non-observable holder of a phone, name and id, filled in through the constructor. The
 * constructor takes phone first, then name, then id, and all three are Strings, so arguments
 * passed in the wrong order still compile.
 */
package com.valtatra.appops.beans;

public class SelectedPersonLiableBean {
    private String phone;
    private String name;
    private String id;

    public SelectedPersonLiableBean(String phone, String name, String id) {
        this.phone = phone;
        this.name = name;
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
