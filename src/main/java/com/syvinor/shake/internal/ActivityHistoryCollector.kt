/*
 * Builds a new ActivityHistory on each call by copying the event store's lists into it in a fixed
 * order. Activities, system events and logs are copied as they are. Touches, network requests and
 * notifications go one by one through the filters and the redactor. Console logs come last, and
 * only when that flag is on.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.ActivityHistory

/**
 * Reads a report's activity history from the event store. Network requests and notifications go
 * through the app's privacy filters; with redaction on, what they and the taps carry is redacted.
 */
class ActivityHistoryCollector(
    private val eventStorage: EventStorage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val privacyFilters: PrivacyFilters,
    private val redactor: SensitiveDataRedactor,
    private val consoleLogController: ConsoleLogController,
) {
    fun collect(): ActivityHistory {
        // The flag is read once, so the whole history is either redacted or not, even if the flag
        // changes during the call.
        val redact = featureFlagProvider.isSensitiveDataRedactionEnabled()
        val history = ActivityHistory()
        history.activities.addAll(eventStorage.activityEvents)
        history.systemEvents.addAll(eventStorage.systemEvents)
        history.logs.addAll(eventStorage.logEvents)
        eventStorage.touchEvents.forEach {
            if (redact) redactor.redactTouchEvent(it)
            history.touches.add(it)
        }
        eventStorage.networkRequests.forEach { stored ->
            val request = privacyFilters.filterNetworkRequest(stored) ?: return@forEach
            if (redact) redactor.redactNetworkRequest(request)
            // Redaction runs on the filtered result, so requests the filters drop are never
            // redacted.
            history.networkRequests.add(request)
        }
        eventStorage.notificationEvents.forEach { stored ->
            val event = privacyFilters.filterNotificationEvent(stored) ?: return@forEach
            if (redact) redactor.redactNotificationEvent(event)
            history.notifications.add(event)
        }
        if (featureFlagProvider.isConsoleLogsEnabled()) {
            consoleLogController.dumpConsoleLogs()
            history.consoleLogs.addAll(consoleLogController.consoleLogs)
        }
        return history
    }
}
