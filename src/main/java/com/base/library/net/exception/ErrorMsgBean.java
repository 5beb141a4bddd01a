package com.base.library.net.exception;

import app.resources.IntResources;

/**
 * A failed request as the screens see it: the server's code and message, and the kind of failure
 * (API_TYPE_ERROR: the server answered with a failure code; NET_TYPE_ERROR: no usable answer;
 * DEFAULT_TYPE_ERROR: anything else).
 */
public class ErrorMsgBean {

    public static final int API_TYPE_ERROR = IntResources.API_TYPE_ERROR;
    public static final int DEFAULT_TYPE_ERROR = IntResources.DEFAULT_TYPE_ERROR;
    public static final int NET_TYPE_ERROR = IntResources.NET_TYPE_ERROR;

    public int code;
    public String msg;
    public int type;

    public ErrorMsgBean() {
    }

    public ErrorMsgBean(int code, String msg, int type) {
        this.code = code;
        this.msg = msg;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
