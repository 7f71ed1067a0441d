package com.meldevel.module_common.entity;

/**
 * 服务端返回的最外层数据：{code, msg, data}
 */
public class HttpData<T> {
    public int code;
    public String msg;
    public T data;
}
