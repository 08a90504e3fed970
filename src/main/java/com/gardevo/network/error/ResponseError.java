/*
 * Checked exception carrying an HTTP status, or -1 from NetworkDispatcher when no status was
 * received, plus a message and cause.
 */
package com.gardevo.network.error;

/**
 * 请求失败：HTTP 状态码（无响应时为 -1）和原因
 */
public class ResponseError extends Exception {
    public final int code;

    public ResponseError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
