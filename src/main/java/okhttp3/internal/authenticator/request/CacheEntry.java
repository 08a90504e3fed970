/*
 * Holds one cached response: its body bytes, headers, validators and two expiry times in epoch
 * milliseconds, ttl for hard expiry and softTtl for refresh.
 */
package okhttp3.internal.authenticator.request;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public long softTtl;

    public byte[] data;
    public Map responseHeaders = Collections.emptyMap();

    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public List allHeaders;
}
