/*
 * One call runs a request with extra headers and returns the raw response, or throws on I/O or
 * security failures.
 */
package okhttp3.internal.authenticator.g;

import com.gardevo.network.VolleyBaseRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * HttpStack：执行一个请求
 */
public interface HttpStack {
    HttpResponse performRequest(VolleyBaseRequest request, Map additionalHeaders) throws IOException, GeneralSecurityException;
}
