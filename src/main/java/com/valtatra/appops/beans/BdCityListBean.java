/*
 * Models an entry that can nest entries of its own type through depts, with an id, a name and a
 * parent id. The setters are observable, and equality depends on id and name only.
 */
package com.valtatra.appops.beans;

import java.util.List;
import java.util.Objects;

public class BdCityListBean extends androidx.databinding.BaseObservable {

    private String id;
    private String name;
    private String parentId;
    private List<BdCityListBean> depts;

    public List<BdCityListBean> getDepts() {
        return depts;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setDepts(List<BdCityListBean> depts) {
        this.depts = depts;
        notifyPropertyChanged(88);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(142);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(195);
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        notifyPropertyChanged(225);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BdCityListBean that = (BdCityListBean) o;
        // Ignores parentId and depts, so two beans with the same id and name but different
        // children compare equal, and List.contains or a HashSet treats them as one. The getClass
        // check keeps instances of a subclass unequal.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Changing id or name while the bean is
        // held in a HashSet or as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(id, name);
    }

}
