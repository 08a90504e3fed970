/*
 * Contract for a string-keyed store of CacheEntry values, with an initialize step.
 */
package okhttp3.internal.authenticator.cache;

import okhttp3.internal.authenticator.request.CacheEntry;

/**
 * 响应缓存，CacheDispatcher 按 cacheKey 查找
 */
public interface Cache2 {
    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void initialize();
}
