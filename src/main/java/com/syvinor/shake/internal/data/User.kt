package com.syvinor.shake.internal.data

/**
 * The locally registered app user: endUserId is this app's id for it, userId the id the service
 * gave it (null until created there), synced whether the service has the latest state.
 */
class User(
    var id: Int = 0,
    var userId: String? = null,
    var endUserId: String? = null,
    var metadata: Map<String, String>? = null,
    var isSynced: Boolean = false,
)
