package com.syvinor.shake.privacy

/**
 * Returns the editor to keep the event, or null to leave it out of reports.
 */
fun interface NotificationEventsFilter {
    fun filter(editor: NotificationEventEditor): NotificationEventEditor?
}
