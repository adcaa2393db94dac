/*
 * Groups the event manager, clock source and replay configuration so that a provider can receive
 * them as a single argument.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.config.SessionReplayConfiguration

internal class SessionEventsProviderContext(
    val eventsProvidersManager: EventsProvidersManager,
    val systemInstantiable: SystemInstantiable,
    val configuration: SessionReplayConfiguration
)
