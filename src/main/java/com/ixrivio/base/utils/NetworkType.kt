package com.ixrivio.base.utils

/**
 * Declaration order fixes each ordinal, so inserting or reordering constants shifts stored or
 * compared ordinals.
 */
enum class NetworkType {
    /**
     * wifi 网络
     */
    NETWORK_WIFI,

    /**
     * 5g 网络
     */
    NETWORK_5G,

    /**
     * 4g网络
     */
    NETWORK_4G,

    /**
     * 3g网络
     */
    NETWORK_3G,

    /**
     * 2g网络
     */
    NETWORK_2G,

    /**
     * 未知网络
     */
    NETWORK_UNKNOWN,

    /**
     * 未连接
     */
    NETWORK_NO,

    /**
     * 以太网
     */
    NETWORK_ETHERNET;
}
