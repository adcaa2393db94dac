package com.solraren.android.internal.features.sessionreplay

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventCapturer
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.solraren.android.internal.features.sessionreplay.config.SessionReplayConfiguration
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchReceiver
import com.solraren.android.internal.features.sessionreplay.processing.batch.EventsToBatchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.events.CustomEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.ScreenViewEvent
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.ActivityAwareTouchEventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.DpScalingEventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProviderContext
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProvidersManager
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.GestureEventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.TimestampEventsProvider
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator

/**
 * Recording from the tracked calls to the uploaded batch. Screenviews, custom events, touches and
 * gestures go to the shared events manager; each flush adds the mutations of the resumed
 * activity's view tree (in dp), then sends a timestamp and everything drained as one batch.
 * A flush follows each tracked call within flushIntervalMs, and repeats at that pace while an
 * activity is resumed. Without an [application] only tracked calls are recorded. A Heap integration,
 * when given, is told of each screenview, and each batch carries the Heap session it extends.
 */
internal class SessionReplayPipeline(
    application: Application?,
    configuration: SessionReplayConfiguration,
    systemInstantiable: SystemInstantiable,
    receiver: BatchReceiver
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    val context = EventsProviderContext(EventsProvidersManager(), systemInstantiable, configuration)
    val batchProcessor = EventsToBatchProcessor(configuration, systemInstantiable, receiver)
    private val timestampEventsProvider = TimestampEventsProvider(batchProcessor)
    private val flushThrottle = ThrottleOperator(mainHandler, configuration.flushIntervalMs)
    private val flushTask = Runnable { flush(captureViews = true) }
    private val touchCapturer = application?.let { TouchEventCapturer(it) }
    private val viewTreeProvider = application?.let { DpScalingEventsProvider(DeviceInfo(it)) }

    @Volatile
    var pageviewNumber = 0
        private set

    @Volatile
    var heapExternalInterface: HeapExternalInterface? = null

    init {
        if (application != null && touchCapturer != null) {
            val deviceInfo = DeviceInfo(application)
            val manager = context.eventsProvidersManager
            val touchThrottle = ThrottleOperator(mainHandler, configuration.touchThrottleMs)
            ActivityAwareTouchEventsProvider(
                application, systemInstantiable, touchThrottle, touchCapturer, TouchProcessor(deviceInfo), manager
            )
            GestureEventsProvider(application, touchCapturer, manager)
        }
    }

    /** [isHeapPageView]: the screenview is a Heap pageview forwarded here. */
    fun trackScreenview(name: String, timestamp: Long = context.systemInstantiable.currentTimeMillis(), isHeapPageView: Boolean = false) {
        pageviewNumber++
        context.eventsProvidersManager.addEvent(ScreenViewEvent(timestamp, name))
        heapExternalInterface?.onSolrarenScreenView(name, timestamp, emptyMap(), isHeapPageView)
        // A new page is replayed from a whole tree.
        viewTreeProvider?.requestInitialInsertion()
        scheduleFlush()
    }

    fun trackEvent(name: String, properties: Map<String, Any>) {
        context.eventsProvidersManager.addEvent(CustomEvent(context.systemInstantiable.currentTimeMillis(), name, properties))
        scheduleFlush()
    }

    fun identify(userId: String) {
        flush(captureViews = false)
        batchProcessor.identify(userId)
    }

    fun resetIdentity() {
        flush(captureViews = false)
        batchProcessor.resetIdentity()
        pageviewNumber = 0
    }

    private fun scheduleFlush() = flushThrottle.throttle(flushTask, flushThrottle.throttleDelay)

    /** View trees are read on the main thread only (the flush task runs there). */
    fun flush(captureViews: Boolean) {
        val now = context.systemInstantiable.currentTimeMillis()
        val root = touchCapturer?.resumedActivity?.get()?.window?.peekDecorView()
        if (captureViews && root != null && viewTreeProvider != null) {
            viewTreeProvider.collectEvents(ViewLight.capture(root), now).forEach { context.eventsProvidersManager.addEvent(it) }
        }
        val events = context.eventsProvidersManager.drainEvents()
        if (events.isNotEmpty()) {
            heapExternalInterface?.extendOrCreateSession()?.let { batchProcessor.heapMetadata = it }
            timestampEventsProvider.submitTimestamp(now)
            batchProcessor.submit(events)
            batchProcessor.flush()
        }
        if (captureViews && root != null) scheduleFlush()
    }
}
