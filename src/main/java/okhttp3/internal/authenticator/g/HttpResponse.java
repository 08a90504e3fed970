/*
 * An immutable holder for one response's status, headers, length and body stream.
 */
package okhttp3.internal.authenticator.g;

import com.gardevo.network.Header;

import java.io.InputStream;
import java.util.List;

/**
 * HttpStack 返回的响应：状态码、响应头、长度和响应体
 */
public final class HttpResponse {
    public final int statusCode;
    public final List<Header> headers;
    public final int contentLength;
    public final InputStream content;

    /**
     * The list and stream are stored as given, without copying, so the caller still owns and must
     * consume or close the stream.
     */
    public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
