/*
 * Sits at the end of a request chain whose transformer emits nothing when the data is null. A
 * successful answer calls onSuccess exactly once, with the item or with null on empty completion.
 * toErrorMsg maps failures by type to an ErrorMsgBean with a code, message and error kind.
 */
package com.base.common.net;

import com.base.library.net.exception.ErrorMsgBean;
import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request. A response without data completes without an item: onSuccess then
 * gets null. Every failure reaches onFail as an ErrorMsgBean.
 */
public abstract class NullAbleObserver<T> extends DisposableObserver<T> {

    /**
     * Marks whether onSuccess has run, so onComplete does not call it a second time after an item.
     */
    private boolean delivered;

    public abstract void onSuccess(T t);

    public abstract void onFail(ErrorMsgBean e);

    @Override
    public void onNext(T t) {
        delivered = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(toErrorMsg(e));
    }

    @Override
    public void onComplete() {
        // Completion without any item means the server succeeded with no data, so null is
        // delivered.
        if (!delivered) {
            delivered = true;
            onSuccess(null);
        }
    }

    /**
     * The order matters: server codes keep their message, HTTP failures keep their status code,
     * and IO and JSON failures get fixed text with code -1. Anything else, including null, gets
     * code -1 and its own message.
     */
    public static ErrorMsgBean toErrorMsg(Throwable e) {
        if (e instanceof ApiException) {
            return new ErrorMsgBean(((ApiException) e).getCode(), e.getMessage(), ErrorMsgBean.API_TYPE_ERROR);
        }
        if (e instanceof HttpException) {
            return new ErrorMsgBean(((HttpException) e).code(), e.getMessage(), ErrorMsgBean.NET_TYPE_ERROR);
        }
        if (e instanceof IOException) {
            return new ErrorMsgBean(-1, "网络异常，请检查网络后重试", ErrorMsgBean.NET_TYPE_ERROR);
        }
        if (e instanceof JsonParseException) {
            return new ErrorMsgBean(-1, "数据解析错误", ErrorMsgBean.DEFAULT_TYPE_ERROR);
        }
        return new ErrorMsgBean(-1, e == null ? null : e.getMessage(), ErrorMsgBean.DEFAULT_TYPE_ERROR);
    }
}
