/*
 * Base for requests that NetworkDispatcher runs. It keeps the method and url, and rewrites the url
 * through the api.base.url system property. It supplies a default empty header map, a null body
 * and a JSON content type for subclasses to override. It records markers in a debug-only
 * RequestLog and holds volatile cancelled and delivered flags. The queue, stack, sequence and
 * cache entry are public fields that other code sets before the request runs; subclasses parse a
 * NetworkResponse and deliver results and errors.
 */
package com.gardevo.network;

import com.gardevo.network.error.ResponseError;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.internal.authenticator.g.HttpStack;
import okhttp3.internal.authenticator.request.CacheEntry;
import okhttp3.internal.authenticator.request.Priority;
import okhttp3.internal.authenticator.request.RequestLog;
import okhttp3.internal.authenticator.request.RequestQueue;

/**
 * 请求的基类：地址、方法、请求体、标记日志和取消状态
 */
public abstract class VolleyBaseRequest implements Comparable<VolleyBaseRequest> {
    /**
     * 系统属性：设置后（如 http://127.0.0.1:8765）每个请求的 scheme、host 和端口都指向它，路径和参数不变
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public List interceptors;
    /**
     * 执行该请求的 HttpStack，由 VolleyHttp 设置
     */
    public HttpStack stack;
    public RequestQueue requestQueue;
    public int sequence;
    public CacheEntry cacheEntry;

    private final int method;
    private final String url;
    /**
     * The log exists only when RequestLog.DEBUG is on; addMarker and finish check it for null, so
     * markers do nothing otherwise.
     */
    private final RequestLog log = RequestLog.DEBUG ? new RequestLog() : null;
    /**
     * The field is volatile, so a write made on one thread is seen by the dispatcher thread that
     * reads isCanceled().
     */
    private volatile boolean canceled = false;
    private volatile boolean delivered = false;

    public VolleyBaseRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    /**
     * 按 api.base.url 改写地址；未设置时原样返回
     */
    public static String resolveUrl(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        // An unset, empty or unparsable property disables the rewrite, as does an unparsable url.
        // Otherwise the path and query are kept and only the scheme, host and port are taken from
        // the property.
        HttpUrl target = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    public String getUrl() {
        return resolveUrl(url);
    }

    public int getMethod() {
        return method;
    }

    public Map getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    public File getCacheFile() {
        return null;
    }

    public boolean isFlowResponse() {
        return false;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public String getCacheKey() {
        // The key is built from the raw url, not the rewritten one, so changing api.base.url
        // leaves cache keys unchanged.
        return method + "-" + url;
    }

    public void setCacheEntry(CacheEntry entry) {
        this.cacheEntry = entry;
    }

    public void addMarker(String tag) {
        if (log != null) {
            log.addMarker(tag, Thread.currentThread().getId());
        }
    }

    /**
     * 打印参数
     */
    public void addMarkerParams() {
        addMarker("--> " + getUrl());
        byte[] body = getBody();
        if (body != null) {
            addMarker(new String(body));
        }
    }

    /**
     * 1 开始处理，2 处理结束
     */
    public void sendEvent(int event) {
        // Any event other than 1 is logged as cache-queue-done.
        addMarker(event == 1 ? "cache-queue-take" : "cache-queue-done");
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void markDelivered() {
        delivered = true;
    }

    public void finish(String tag) {
        // requestQueue is null until a queue sets it, so finishing a request that was never queued
        // only closes the log.
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        if (log != null) {
            log.finish(tag);
        }
    }

    public abstract Response parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(Object result);

    public abstract void deliverError(ResponseError error);

    @Override
    public int compareTo(VolleyBaseRequest other) {
        // A larger getPriority() ordinal sorts first. Equal priorities fall back to ascending
        // sequence, e.g. sequence 3 before sequence 5.
        int byPriority = other.getPriority().ordinal() - getPriority().ordinal();
        return byPriority != 0 ? byPriority : sequence - other.sequence;
    }
}
