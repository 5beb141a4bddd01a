/*
 * Holds one node of a fault-type tree for a picker view: its id, its parent id, a display name, an
 * int flag and a list of child nodes of the same type. The constructor starts the strings empty
 * and the child list as Kotlin's shared read-only empty list, so getters return no nulls until a
 * setter is given null.
 */
package com.valtatra.appops.beans;

import com.contrarywind.interfaces.IPickerViewData;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FaultTypeChild implements IPickerViewData {
    private List<FaultTypeChild> child;
    private String fatherId;
    private String id;
    private String name;
    private int own;

    public final List<FaultTypeChild> getChild() {
        return this.child;
    }

    public final String getFatherId() {
        return this.fatherId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOwn() {
        return this.own;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public final void setChild(List<FaultTypeChild> child) {
        this.child = child;
    }

    public final void setFatherId( String  fatherId) {
        this.fatherId = fatherId;
    }

    public final void setId( String  id) {
        this.id = id;
    }

    public final void setName( String  name) {
        this.name = name;
    }

    public final void setOwn(int own) {
        this.own = own;
    }

    public FaultTypeChild() {
        this.id = "";
        this.name = "";
        this.fatherId = "";
        // The read-only list throws on add; give a node children by passing a new list to
        // setChild.
        this.child = CollectionsKt.emptyList();

    }
}
