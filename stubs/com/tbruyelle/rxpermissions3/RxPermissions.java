// Stand-in for RxPermissions' com.tbruyelle.rxpermissions3.RxPermissions.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.stream.Collectors;

/**
 * Answers each permission from Android's own permission check (ContextCompat.checkSelfPermission)
 * with no request dialog: a permission is granted only if the app already holds it.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
    }

    /** One answer for all the permissions: granted only if each one is. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(each -> new Permission(
                each.stream().map(p -> p.name).collect(Collectors.joining(", ")),
                each.stream().allMatch(p -> p.granted),
                each.stream().anyMatch(p -> p.shouldShowRequestPermissionRationale))).toObservable();
    }
}
