package media.video.player.core.view

import media.video.cache.proxy.server.ProxyCacheServer

/**
 * The player view's access to the app's video cache server.
 */
object ProxyServerHolder {

    fun get(): ProxyCacheServer? = media.video.cache.proxy.support.ProxyServerHolder.getProxyServer()
}
