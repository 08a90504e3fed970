package media.video.cache.proxy.server;

import java.io.File;

/**
 * Hears how much of a video the cache holds.
 */
public interface VideoCacheCallback {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
