package media.video.cache.proxy.support

import com.ixrivio.base.utils.ContextHolder
import com.velvinor.kpler.FKerVideoCacheUtils
import media.video.cache.proxy.server.ProxyCacheServer

/**
 * Holds the one video cache server of the app, made on first use over the video cache directory
 * (none while the application can't be found).
 */
object ProxyServerHolder {

    private var proxyServer: ProxyCacheServer? = null

    @Synchronized
    fun getProxyServer(): ProxyCacheServer? {
        if (proxyServer == null) {
            val app = ContextHolder.application ?: return null
            proxyServer = ProxyCacheServer(FKerVideoCacheUtils.getVideoCacheDir(app))
        }
        return proxyServer
    }
}
