package com.syvinor.shake.privacy

import com.syvinor.shake.internal.data.NetworkRequest

/**
 * Given to a NetworkRequestsFilter; build() gives the request the report keeps.
 */
class NetworkRequestEditor(private val networkRequest: NetworkRequest) {
    fun build(): NetworkRequest = networkRequest
}
