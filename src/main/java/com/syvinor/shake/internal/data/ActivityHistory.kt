/*
 * Holds a report's history as seven lists, one per kind of event, each written by Gson under its
 * snake_case name and empty unless given. Only touches has its own add method; the other lists are
 * added to directly.
 */
package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName

/**
 * What happened in the app before a report, read from the local event store.
 */
class ActivityHistory(
    @SerializedName("activities") val activities: MutableList<ActivityEvent> = ArrayList(),
    @SerializedName("touches") val touches: MutableList<TouchEvent> = ArrayList(),
    @SerializedName("network_requests") val networkRequests: MutableList<NetworkRequest> = ArrayList(),
    @SerializedName("notifications") val notifications: MutableList<NotificationEvent> = ArrayList(),
    @SerializedName("system_events") val systemEvents: MutableList<SystemEvent> = ArrayList(),
    @SerializedName("logs") val logs: MutableList<LogEvent> = ArrayList(),
    @SerializedName("console_logs") val consoleLogs: MutableList<ConsoleLogEvent> = ArrayList(),
) {
    /**
     * Appends at the end, so touches keep the order they were added in.
     */
    fun addTouchEvent(touchEvent: TouchEvent) {
        touches.add(touchEvent)
    }
}
