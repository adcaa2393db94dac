package com.syvinor.shake.privacy

import com.syvinor.shake.internal.data.NotificationEvent

/**
 * Given to a NotificationEventsFilter; build() gives the event the report keeps.
 */
class NotificationEventEditor(private val notificationEvent: NotificationEvent) {
    fun build(): NotificationEvent = notificationEvent
}
