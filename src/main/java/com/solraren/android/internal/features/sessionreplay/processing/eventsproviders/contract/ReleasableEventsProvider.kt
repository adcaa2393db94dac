package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract

/** A provider holding listeners or trees that must be let go when recording stops. */
internal interface ReleasableEventsProvider {
    fun release()
}
