/*
 * Carries one EventsProvidersManager in a read-only property and has no behavior.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

internal class ManagerBoundProvider(val eventsProvidersManager: EventsProvidersManager)
