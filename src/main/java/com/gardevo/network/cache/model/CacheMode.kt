/*
 * Has a single mode, NO_CACHE, which PostRequest uses as its default.
 */
package com.gardevo.network.cache.model

/**
 * 缓存模式
 */
enum class CacheMode {
    NO_CACHE
}
