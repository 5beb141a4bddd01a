// Stand-in for RxPermissions' com.tbruyelle.rxpermissions3.Permission.
package com.tbruyelle.rxpermissions3;

/** A permission's name and the result of asking for it. */
public class Permission {
    /**
     * Unlike RxPermissions' own class, this stub overrides neither equals nor hashCode, so two
     * permissions with the same values compare unequal.
     */
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
