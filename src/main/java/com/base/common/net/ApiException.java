package com.base.common.net;

/**
 * A server answer whose code is not the success code; carries the server's code and message.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
