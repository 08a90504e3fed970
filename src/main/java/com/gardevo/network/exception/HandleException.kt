/*
 * Wraps a ResponseError as an HttpResponseException, keeping its code and tagging it with the
 * caller's implicitId.
 */
package com.gardevo.network.exception

import com.gardevo.network.error.ResponseError

object HandleException {
    fun handleException(error: ResponseError, implicitId: Int): HttpResponseException =
        HttpResponseException(error, error.code).also { it.implicitId = implicitId }
}
