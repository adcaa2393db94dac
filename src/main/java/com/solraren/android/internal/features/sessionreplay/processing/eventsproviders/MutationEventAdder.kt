/*
 * Appends one view mutation event to the shared buffer while locking the manager itself, the same
 * monitor its synchronized addEvent and drainEvents use.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.processing.events.ViewMutationEvent

internal class MutationEventAdder(private val eventsProvidersManager: EventsProvidersManager) {
    fun addEvent(newEvent: ViewMutationEvent) {
        synchronized(eventsProvidersManager) {
            eventsProvidersManager.events.add(newEvent)
        }
    }
}
