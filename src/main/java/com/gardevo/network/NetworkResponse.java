/*
 * Carries a response's raw body bytes and its header map from NetworkDispatcher into a request's
 * parseNetworkResponse.
 */
package com.gardevo.network;

import java.util.Map;

/**
 * 网络或缓存返回的原始数据和响应头
 */
public final class NetworkResponse {
    public final byte[] data;
    public final Map headers;

    public NetworkResponse(byte[] data, Map headers) {
        this.data = data;
        this.headers = headers;
    }
}
