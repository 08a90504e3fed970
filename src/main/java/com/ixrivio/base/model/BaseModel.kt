package com.ixrivio.base.model

import com.gardevo.network.toolbox.VolleyRequest

/**
 * Base model class for entity data models
 * Used for network request management, tracks added network requests so they can be cancelled
 *
 * Core features:
 * 1. Keeps the network requests added to it in a collection
 * 2. Provides request management methods, supports adding and cancelling requests
 */
open class BaseModel {

    /**
     * Network request collection
     * Using lazy initialization, created only when needed
     */
    private val requests: ArrayList<VolleyRequest> by lazy {
        // The list is created on first access, so cleanRequest on a model that never added a
        // request only builds an empty list.
        arrayListOf<VolleyRequest>()
    }

    /**
     * Add single network request
     * @param infinitiesRequest The network request to add
     */
    fun addRequest(infinitiesRequest: VolleyRequest) {
        requests.add(infinitiesRequest)
    }

    /**
     * Clean all network requests
     * Cancels every tracked request
     *
     * Implementation details:
     * 1. Iterate through all requests and call cancel() method
     * 2. Clear list
     */
    open fun cleanRequest() {
        // Entries are cancelled and then removed, so the list does not keep them.
        requests.forEach {request ->
            request.cancel()
        }
        requests.clear()
    }
}
