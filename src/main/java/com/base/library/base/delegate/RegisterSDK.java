/*
 * Base lifecycle observer whose self() returns this same instance.
 */
package com.base.library.base.delegate;

import androidx.lifecycle.LifecycleObserver;

public class RegisterSDK implements LifecycleObserver {

    public RegisterSDK self() {
        return this;
    }

}
