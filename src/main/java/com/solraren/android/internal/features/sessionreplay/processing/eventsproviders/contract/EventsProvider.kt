package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent

/** Turns each captured view tree into the events it implies. */
internal interface EventsProvider {
    fun collectEvents(viewTree: ViewLight, timestamp: Long): ArrayList<SessionReplayEvent>

    /** The next tree is sent whole. */
    fun requestInitialInsertion()
}
