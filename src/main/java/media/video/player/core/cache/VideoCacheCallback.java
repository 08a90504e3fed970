package media.video.player.core.cache;

/**
 * The player's name for the cache callback of media.video.cache.proxy.server.
 */
public interface VideoCacheCallback extends media.video.cache.proxy.server.VideoCacheCallback {
}
