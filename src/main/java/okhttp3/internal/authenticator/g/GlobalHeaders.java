/*
 * One shared header map; ConcurrentHashMap permits concurrent reads and writes but rejects null
 * keys or values.
 */
package okhttp3.internal.authenticator.g;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局请求头，由 Application 填写，OkHttpStack 给每个请求加上
 */
public final class GlobalHeaders {
    public static final Map<String, String> headers = new ConcurrentHashMap<>();
}
