package com.gardevo.network.callback;

/**
 * 接口回调，T 为 data 的类型（String 时为整个响应体）
 */
public abstract class HttpCallBack<T> extends CallBack<T> {
}
