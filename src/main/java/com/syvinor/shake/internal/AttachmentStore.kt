package com.syvinor.shake.internal

import com.syvinor.shake.internal.utils.ShakeLog

/**
 * The branding the new ticket screen uses, as the service last gave it.
 */
class AttachmentStore(private val eventStorage: EventStorage) {

    /** The stored branding, or an empty one (default colour) before the first fetch. */
    fun getBranding(): DbBranding = eventStorage.branding ?: DbBranding()

    suspend fun refreshBranding(api: ShakeApi) {
        try {
            val config = api.fetchWhiteLabeling() ?: return
            eventStorage.insertBranding(DbBranding("0", config.color ?: "", config.slogan ?: ""))
        } catch (e: Exception) {
            ShakeLog.error("Failed to fetch branding.", e)
        }
    }
}
