/*
 * String request. The response body is decoded as UTF-8 and passed to a Response.Listener<String>,
 * and errors go to the same listener. cancel also stops the underlying call through
 * cancelRequestListener once one has been set.
 */
package com.gardevo.network.toolbox;

import com.gardevo.network.NetworkResponse;
import com.gardevo.network.Response;
import com.gardevo.network.VolleyBaseRequest;
import com.gardevo.network.error.ResponseError;

import java.nio.charset.StandardCharsets;

import okhttp3.internal.authenticator.g.CancelRequestListener;

/**
 * 字符串请求：响应体按 UTF-8 交给 Listener
 */
public class VolleyRequest extends VolleyBaseRequest {
    /**
     * OkHttpStack 执行时设置，取消时一并取消 OkHttp 的 Call
     */
    public CancelRequestListener cancelRequestListener;
    private final byte[] body;
    private final Response.Listener<String> listener;

    public VolleyRequest(int method, String url, byte[] body, Response.Listener<String> listener) {
        super(method, url);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public void cancel() {
        super.cancel();
        // The field is read into a local once, so a concurrent change between the null check and
        // the call can't cause a null dereference.
        CancelRequestListener listener = cancelRequestListener;
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8));
    }

    @Override
    public void deliverResponse(Object result) {
        // listener is used without a null check; MultipartRequest passes null and overrides both
        // deliver methods, so they never reach here.
        listener.onSuccess((String) result);
    }

    @Override
    public void deliverError(ResponseError error) {
        listener.onError(error);
    }
}
