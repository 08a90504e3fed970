/*
 * Callback for a request's outcome. Subclasses must handle data and errors, while the completion
 * and streaming hooks default to doing nothing.
 */
package com.gardevo.network.callback;

import com.gardevo.network.exception.HttpResponseException;

/**
 * 请求结果回调
 */
public abstract class CallBack<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(HttpResponseException e);

    /**
     * 业务成功，但没有返回数据
     */
    public void onCompleteOk() {
    }

    public void onFlow(int implicitId, String flowBuffer) {
    }

    public void onFlowCompleted(int implicitId) {
    }
}
