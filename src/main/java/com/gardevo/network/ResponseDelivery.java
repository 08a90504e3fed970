/*
 * Runs delivery runnables on the given Handler's thread through a HandlerExecutor, marking each
 * request with post-response before its runnable is queued.
 */
package com.gardevo.network;

import android.os.Handler;

import okhttp3.internal.authenticator.request.HandlerExecutor;

/**
 * 在 Handler 的线程（主线程）交付响应
 */
public class ResponseDelivery {
    private final HandlerExecutor executor;

    public ResponseDelivery(Handler handler) {
        this.executor = new HandlerExecutor(handler);
    }

    public void post(VolleyBaseRequest request, Runnable runnable) {
        request.addMarker("post-response");
        executor.execute(runnable);
    }
}
