package com.syvinor.shake.privacy

/**
 * Returns the editor to keep the request, or null to leave it out of reports.
 */
fun interface NetworkRequestsFilter {
    fun filter(editor: NetworkRequestEditor): NetworkRequestEditor?
}
