/*
 * Wraps a timestamp in a single TimestampEvent and submits it straight to the batch processor,
 * bypassing the shared EventsProvidersManager buffer.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.processing.batch.EventsToBatchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.events.TimestampEvent

internal class TimestampEventsProvider(private val eventsToBatchProcessor: EventsToBatchProcessor) {

    fun submitTimestamp(timestamp: Long) {
        eventsToBatchProcessor.submit(listOf(TimestampEvent(timestamp)))
    }
}
