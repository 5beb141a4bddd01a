/*
 * Error consumer that discards every Throwable; its shared INSTANCE is used to ignore failures
 * from permission requests.
 */
package com.valtatra.appops.ui.home.punchcard;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableConsumer<T> implements Consumer<Throwable> {

    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer<>();

    //忽略权限请求中的错误
    @Override
    public final void accept(Throwable throwable) {
    }
}
