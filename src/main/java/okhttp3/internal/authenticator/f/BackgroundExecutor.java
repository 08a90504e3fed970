/*
 * One shared cached pool that makes threads on demand and reuses idle ones.
 */
package okhttp3.internal.authenticator.f;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 后台线程池：响应 JSON 的解析不在主线程执行
 */
public final class BackgroundExecutor {
    public static final Executor executor = Executors.newCachedThreadPool();
}
