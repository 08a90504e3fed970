/*
 * Hook that may replace an outgoing VolleyRequest and an incoming NetworkResponse by returning the
 * object to use in its place.
 */
package com.gardevo.network.interceptor;

import com.gardevo.network.NetworkResponse;
import com.gardevo.network.toolbox.VolleyRequest;

/**
 * 请求拦截器：可替换请求和响应
 */
public interface VolleyInterceptor {
    VolleyRequest request(VolleyRequest request);

    NetworkResponse response(NetworkResponse response);
}
