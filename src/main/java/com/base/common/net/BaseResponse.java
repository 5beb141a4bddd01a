package com.base.common.net;

/**
 * The envelope of every server answer: a code, a message and the payload. SUCCESS_CODE marks a
 * good answer; any other code is a failure whose message is meant for the user.
 */
public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 200;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
