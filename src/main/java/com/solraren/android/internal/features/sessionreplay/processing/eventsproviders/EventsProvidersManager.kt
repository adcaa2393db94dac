/*
 * A synchronized buffer where providers append session replay events and a consumer removes them
 * all in one step.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent

internal class EventsProvidersManager {
    val events = ArrayList<SessionReplayEvent>()

    @Synchronized
    fun addEvent(event: SessionReplayEvent) {
        events.add(event)
    }

    @Synchronized
    fun drainEvents(): List<SessionReplayEvent> {
        // Copying before clearing returns a snapshot. An empty buffer yields an empty list.
        val eventsCopy = events.toList()
        events.clear()
        return eventsCopy
    }
}
