/*
 * Appends one snapshot event to the shared buffer while holding the manager's own lock, which also
 * guards its addEvent and drainEvents.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.processing.events.SnapshotEvent

internal class ViewEventAdder(private val eventsProvidersManager: EventsProvidersManager) {
    fun addEvent(newEvent: SnapshotEvent) {
        synchronized(eventsProvidersManager) {
            eventsProvidersManager.events.add(newEvent)
        }
    }
}
