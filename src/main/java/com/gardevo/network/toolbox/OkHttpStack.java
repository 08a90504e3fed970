/*
 * Sends one Volley-style request through OkHttp and wraps the result as an HttpResponse. Each call
 * builds a new OkHttpClient with millisecond timeouts, an optional SkipTimeTrustManager and an
 * optional disk cache. Headers come from the request, then additionalHeaders, then the static
 * GlobalHeaders map, and the integer method code picks the HTTP verb. The Call is handed to a
 * CancelRequestListener before it runs synchronously. On failure, flow-response requests get
 * status 499 with the exception message as the body, and other requests rethrow.
 */
package com.gardevo.network.toolbox;

import android.text.TextUtils;

import com.gardevo.network.Header;
import com.gardevo.network.VolleyBaseRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.authenticator.g.CancelRequestListener;
import okhttp3.internal.authenticator.g.GlobalHeaders;
import okhttp3.internal.authenticator.g.HttpResponse;
import okhttp3.internal.authenticator.g.HttpStack;
import okhttp3.internal.authenticator.g.SkipTimeTrustManager;

/**
 * 基于okhttp3的网络请求实现
 */
public final class OkHttpStack implements HttpStack {

    /**
     * Applies only to connection setup; socketTimeout sets both the read and the write timeout,
     * all in milliseconds.
     */
    public final int connectTimeout;
    public final int socketTimeout;
    /**
     * The constructor always overwrites this value, and a null Boolean argument there throws
     * NullPointerException on unboxing.
     */
    public boolean trustAnyCertificate = false;

    public OkHttpStack(int socketTimeout, int connectTimeout, Boolean trustAnyCertificate) {
        this.socketTimeout = socketTimeout;
        this.connectTimeout = connectTimeout;
        this.trustAnyCertificate = trustAnyCertificate;
    }

    @Override
    public final HttpResponse performRequest(VolleyBaseRequest request, Map additionalHeaders) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        int responseCode;
        List<Header> responseHeaders;
        InputStream responseStream = null;
        int responseContentLength = 0;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (trustAnyCertificate) {
            try {
                // 使用自定义的TrustManager
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Any failure here is only recorded as a marker, and the request goes on with
                // OkHttp's default TLS setup.
                sslContext.init(null, new TrustManager[]{new SkipTimeTrustManager()}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), new SkipTimeTrustManager());
            } catch (Exception e) {
                request.addMarker(" add  SkipTimeTrustManager warn: " + e.getMessage());
            }
        }
        // 设置连接超时
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        // 设置读取超时
        builder.readTimeout(socketTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
        // 设置写入超时
        builder.writeTimeout(socketTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
        // 设置缓存
        try {
            File cacheFile = request.getCacheFile();
            // The cache is attached only if the file already exists; the cap is 1024 * 1024 * 8 =
            // 8,388,608 bytes.
            if (cacheFile != null && cacheFile.exists()) {
                // 设置最大8M的缓存，单位BYTE
                builder.cache(new Cache(cacheFile, 1024 * 1024 * 8));
            }
        } catch (Exception e) {
            request.addMarker(" set cacheFile warn: " + e.getMessage());
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getUrl());
        // 打印参数
        request.addMarkerParams();
        // 添加自定义请求Headers
        Map customerHeader = request.getHeaders();
        // addHeader appends instead of replacing, so a name found in more than one of the three
        // maps is sent once per map. Keys and values are cast to String, so any other type throws
        // ClassCastException.
        for (Object e : customerHeader.keySet()) {
            String key = (String) e;
            String value = (String) customerHeader.get(e);
            requestBuilder.addHeader(key, value);
            request.addMarker(key + " : " + value);
        }
        // 自定义
        for (Object e : additionalHeaders.keySet()) {
            String key = (String) e;
            String value = (String) additionalHeaders.get(e);
            requestBuilder.addHeader(key, value);
            request.addMarker(key + " : " + value);
        }

        // The map is static, so anything placed in it is sent with every request built here.
        for (String headerName : GlobalHeaders.headers.keySet()) {
            String value = GlobalHeaders.headers.get(headerName);
            requestBuilder.addHeader(headerName, value);
            request.addMarker(headerName + " : " + value);
        }
        // The codes map 0 to GET, 1 to POST, 2 to PUT, 3 to DELETE, 4 to HEAD, 5 to OPTIONS, 6 to
        // TRACE and 7 to PATCH. Any other code throws before a network call is made.
        switch (request.getMethod()) {
            case 0:
                requestBuilder.get();
                break;
            case 1:
                byte[] body = request.getBody();
                // OkHttp rejects POST, PUT and PATCH without a body, so a null body becomes an
                // empty byte array.
                if (body == null) {
                    requestBuilder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                } else {
                    requestBuilder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                }
                break;
            case 3:
                requestBuilder.delete();
                break;
            case 2:
                body = request.getBody();
                if (body == null) {
                    requestBuilder.put(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                } else {
                    requestBuilder.put(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                }
                break;
            case 4:
                requestBuilder.head();
                break;
            case 5:
                requestBuilder.method("OPTIONS", null);
                break;
            case 6:
                requestBuilder.method("TRACE", null);
                break;
            case 7:
                body = request.getBody();
                if (body == null) {
                    requestBuilder.patch(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                } else {
                    requestBuilder.patch(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                }
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
        // The client is built per request, so its pool and cache settings last for this call only.
        Call call = builder.build().newCall(requestBuilder.build());
        responseHeaders = new ArrayList<Header>();
        // The cast fails for request types that are not VolleyRequest. That failure is logged and
        // the call still runs, but it cannot be cancelled through the listener.
        try {
            ((VolleyRequest) request).cancelRequestListener = new CancelRequestListener(call);
        } catch (Exception e) {
            request.addMarker("----- cancel");
        }

        try {
            // Blocks the calling thread until the response headers arrive or a timeout or other
            // IOException is raised.
            Response response = call.execute();
            ResponseBody body = response.body();
            Headers headers = response.headers();
            // 获取Header
            responseHeaders = new ArrayList<Header>(headers.size());
            for (int i = 0; i < headers.size(); i++) {
                Header header = new Header(headers.name(i), headers.value(i));
                responseHeaders.add(header);
            }
            // The stream is left open and passed on, so whoever reads the HttpResponse must close
            // it.
            responseStream = body.byteStream();
            // OkHttp reports -1 when the length is unknown, and that value is passed on unchanged.
            responseContentLength = (int) body.contentLength();
            responseCode = response.code();

            request.addMarker(" <--response code : " + responseCode);
            request.addMarker(" protocol: " + response.protocol().toString());
        } catch (Exception e) {
            request.addMarker("<--response  error: " + e.getMessage());
            // 非 flowResponse 时直接抛出异常，否则将错误信息作为响应体返回
            if (!request.isFlowResponse()) {
                // Errors that are not flow responses reach the caller unchanged, with no response
                // built.
                throw e;
            }
            String message = e.getMessage();
            // If the failure happens after the body stream was taken, that stream is kept.
            // Otherwise a message such as "timeout" becomes a 7-character length and a stream of
            // its bytes. A null or empty message leaves the stream null.
            responseCode = 499;
            if (responseStream == null && !TextUtils.isEmpty(message)) {
                responseContentLength = message.length();
                responseStream = new ByteArrayInputStream(message.getBytes());
            }
        }
        return new HttpResponse(responseCode, responseHeaders, responseContentLength, responseStream);
    }
}
