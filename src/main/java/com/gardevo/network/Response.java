/*
 * Wraps either a parsed result or a ResponseError. The constructor is private, so instances come
 * only from success and error. Each factory sets one field and leaves the other null. The nested
 * listener interfaces receive the outcome.
 */
package com.gardevo.network;

import com.gardevo.network.error.ResponseError;

/**
 * 解析后的响应：结果或错误
 */
public class Response<T> {
    public final T result;
    public final ResponseError error;
    /**
     * true 时之后还会有一个响应（先交付缓存，再刷新）
     */
    public boolean intermediate = false;

    private Response(T result, ResponseError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(ResponseError error) {
        return new Response<>(null, error);
    }

    /**
     * Success is judged by error alone, so success(null) counts as successful with a null result.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public interface Listener<T> {
        void onSuccess(T result);

        void onError(ResponseError error);

        /**
         * This and onFlowCompleted default to no-ops, so listeners that don't stream need not
         * implement them.
         */
        default void onFlow(int implicitId, String flowBuffer) {
        }

        default void onFlowCompleted(int implicitId) {
        }
    }

    public interface FileUploadListener {
        void onError(ResponseError error);

        void onSuccess(String json);
    }
}
