/*
 * Lifecycle observer that holds either an activity or a fragment, each set by one constructor, and
 * drops both references on ON_DESTROY.
 */
package com.base.library.base.delegate;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class RegisterSDKDelegate extends RegisterSDK {

    public Activity activity;
    public Fragment fragment;

    public RegisterSDKDelegate(Activity activity) {
        super();
        this.activity = activity;
    }

    public RegisterSDKDelegate(Fragment fragment) {
        super();
        this.fragment = fragment;
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Nulls both so the observer keeps no page alive after destruction.
        activity=null;
        fragment=null;
    }

    @Override
    public RegisterSDK self() {
        return super.self();
    }


}
