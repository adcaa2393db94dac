package io.heap.solraren.csbridge

import android.os.Build

import com.solraren.android.core.communication.heap.HeapInterface
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.google.protobuf.InvalidProtocolBufferException

import io.heap.solraren.csbridge.contract.ConditionVariableWrapper
import io.heap.solraren.csbridge.contract.HeapBridgeChannel
import io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper
import io.heap.solraren.csbridge.impl.DefaultConditionVariableWrapper
import io.heap.solraren.csbridge.impl.DefaultHeapBridgeChannel
import io.heap.solraren.csbridge.impl.DefaultHeapCoreSDKWrapper
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass.ReplayProperties
import io.heap.core.Options
import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.solraren.contract.SolrarenExternalIntegration
import io.heap.core.solraren.contract.SolrarenMethods
import io.heap.core.solraren.contract.SessionTimeoutProvider
import io.heap.core.logs.HeapLogger
import io.heap.core.transform.SolrarenProperties
import io.heap.core.transform.contract.Transformable

import java.util.Date

/**
 * A source that listens for Heap page view events and sends them to Solraren. It's also
 * responsible for extending and registering Solraren sessions.
 *
 * @property sendHeapPageviewsToSolraren When set to `true`, this source will forward Heap page
 * view events to Solraren, so that they appear as screen names in the Solraren dashboard.
 */
@Suppress("TooManyFunctions")
class SolrarenIntegrationSource(
    private val sendHeapPageviewsToSolraren: Boolean,
    private val sendSolrarenScreenviewsToHeap: Boolean,
    private val heapBridgeChannel: HeapBridgeChannel = DefaultHeapBridgeChannel(),
    private val heapCoreSDKWrapper: HeapCoreSDKWrapper = DefaultHeapCoreSDKWrapper(),
    private val sessionReplayPropertiesConditionVariable: ConditionVariableWrapper =
        DefaultConditionVariableWrapper()
) : HeapExternalInterface, SolrarenExternalIntegration, SessionTimeoutProvider, Source {

    override val name = INTEGRATION_NAME
    override val version = "0.8.6"
    internal val sourceInfo = SourceInfo(name, version, "Android ${Build.VERSION.RELEASE}", emptyMap())
    override var currentSessionCameFromSolraRen: Boolean = false

    private var currentPageview: Pageview? = null

    // Set while a Heap pageview is being forwarded to Solraren; cleared when a
    // Solraren screenview arrives.
    private var heapPageviewTrackInProgress = false

    /**
     * Indicates whether an attempt to send a Solraren screenview has been initiated.
     *
     * `true` if an attempt to send a Solraren screenview has been initiated, `false` otherwise.
     */
    private var solrarenScreenviewSendInProgress = false

    internal var latestHeapGoldenTriplet: HeapGoldenTriplet? = null

    internal var pendingSolrarenScreenView: Pair<String, Date>? = null

    private var _solrarenMethods: SolrarenMethods? = null

    override suspend fun onStartRecording(options: Options) {
    }

    override suspend fun onStopRecording() {
        // With the pageview dropped, activePageview and reissuePageview return null until another
        // Solraren screenview is tracked.
        currentPageview = null
    }

    override suspend fun onSessionStart(sessionId: String, timestamp: Date, foregrounded: Boolean) {
        HeapLogger.trace("onSessionStart called for session $sessionId. currentSessionCameFromSolraren = $currentSessionCameFromSolraRen.")

        // This flag is one-shot: it is cleared here, so only the next session start takes this
        // branch. Such a session only refreshes the cached triplet and the saved metadata, and
        // sendSessionStart is skipped.
        if (currentSessionCameFromSolraRen) {
            currentSessionCameFromSolraRen = false
            val heapGoldenTriplet = heapCoreSDKWrapper.heapGoldenTriplet
            latestHeapGoldenTriplet = heapGoldenTriplet
            heapBridgeChannel.csLastSavedHeapMetadata = heapGoldenTriplet?.toHeapMetadata()
            return
        }

        val environmentId = heapCoreSDKWrapper.environmentId
        val userId = heapCoreSDKWrapper.userId

        // Both IDs are needed to build the triplet. If either is missing, nothing is sent and
        // latestHeapGoldenTriplet keeps its old value.
        if (environmentId == null) {
            HeapLogger.warn("Heap/Solraren integration failed to retrieve env ID. Session start will not be sent to Solraren.")
            return
        }

        if (userId == null) {
            HeapLogger.warn("Heap/Solraren integration failed to retrieve user ID. Session start will not be sent to Solraren.")
            return
        }

        val goldenTriplet = HeapGoldenTriplet(
            environmentId,
            userId,
            sessionId
        )
        // The triplet is replaced only on a real change, so the trace logs only real changes.
        // sendSessionStart below runs either way.
        if (latestHeapGoldenTriplet != goldenTriplet) {
            HeapLogger.trace("onSessionStart: Updating golden triplet in SolrarenIntegrationSource from $latestHeapGoldenTriplet to $goldenTriplet.")
            latestHeapGoldenTriplet = goldenTriplet
        }

        heapBridgeChannel.sendSessionStart(goldenTriplet)
    }

    override suspend fun onApplicationForegrounded(timestamp: Date) {
    }

    override suspend fun onApplicationBackgrounded(timestamp: Date) {
    }

    override suspend fun onActivityForegrounded(activity: ActivityInfo, timestamp: Date) {
    }

    override suspend fun reissuePageview(pageview: Pageview, sessionId: String, timestamp: Date): Pageview? {
        // A pageview is reissued only inside its own session. Asking with another session ID
        // returns null.
        return if (currentPageview?.sessionId == sessionId) {
            currentPageview
        } else {
            null
        }
    }

    override suspend fun activePageview(sessionId: String, timestamp: Date): Pageview? {
        return currentPageview
    }

    override fun getSessionTimeout(): Int {
        return heapBridgeChannel.sessionTimeout
    }

    override fun extendOrCreateSession(): HeapInterface.HeapMetadata? {
        HeapLogger.trace("SolrarenIntegrationSource.extendOrCreateSession called: ${heapBridgeChannel.sessionTimeout}")
        // This returns null until setSolrarenMethods has been called, and also when the
        // returned triplet's IDs cannot be parsed as Long.
        return _solrarenMethods?.extendOrCreateSession(Date())?.toHeapMetadata()
    }

    override fun onSolrarenScreenView(
        title: String,
        timestamp: Long,
        customVariables: Map<String, String>,
        isHeapPageView: Boolean
    ) {
        // Opening the condition variable releases any thread waiting in
        // waitForSolrarenScreenview, because the screenview has now arrived.
        sessionReplayPropertiesConditionVariable.open("onSolrarenScreenView")
        heapPageviewTrackInProgress = false
        solrarenScreenviewSendInProgress = false
        // Screenviews that came from a Heap pageview are not tracked back into Heap. Otherwise one
        // pageview would bounce between the two SDKs.
        if (!isHeapPageView && sendSolrarenScreenviewsToHeap) {
            val pageviewProperties = PageviewProperties.Builder()
                .setComponentOrClassName(title)
                .putAllProperties(customVariables)
                .build()
            currentPageview = heapCoreSDKWrapper.trackPageview(pageviewProperties, Date(timestamp), sourceInfo)
        }
    }

    /**
     * When the Heap pageview SDK method fires we call the Solraren bridge SDK with
     * the pageview name. If the golden triplet has changed, the screenview is kept as pending
     * and sent once sources have been notified of the session start.
     *
     * @param componentOrClassName The name of the pageview (Activity/Fragment).
     */
    override fun onTrackHeapPageview(componentOrClassName: String?, timestamp: Date) {
        HeapLogger.trace("onTrackHeapPageview called for $componentOrClassName. tripletHasChanged: ${getTripletHasChanged()}.")
        if (sendHeapPageviewsToSolraren && componentOrClassName != null) {
            heapPageviewTrackInProgress = true

            // While the triplet differs from the Heap SDK's current one, the screenview is held
            // rather than sent. Only the latest one is kept, so an earlier pending view is
            // overwritten.
            if (!getTripletHasChanged()) {
                heapBridgeChannel.send(componentOrClassName, timestamp.time)
            } else {
                pendingSolrarenScreenView = Pair(componentOrClassName, timestamp)
            }
        }
    }

    override fun onSourcesNotifiedOfSessionStart() {
        // At most one held screenview is sent, with its original timestamp. It is then cleared so
        // a second notification does not send it again.
        pendingSolrarenScreenView?.let { pendingView ->
            heapBridgeChannel.send(pendingView.first, pendingView.second.time)
            pendingSolrarenScreenView = null
        }
    }

    override fun onSessionResumed() {
        val heapGoldenTriplet = heapCoreSDKWrapper.heapGoldenTriplet
        if (latestHeapGoldenTriplet != heapGoldenTriplet) {
            HeapLogger.trace("onSessionResume: Updating golden triplet in SolrarenIntegrationSource from $latestHeapGoldenTriplet to $heapGoldenTriplet.")
            latestHeapGoldenTriplet = heapGoldenTriplet
        }
        // The saved metadata is rewritten even when the triplet is unchanged. A null triplet, or
        // IDs that are not numeric, store null.
        heapBridgeChannel.csLastSavedHeapMetadata = heapGoldenTriplet?.toHeapMetadata()
    }

    override fun setSolrarenMethods(methods: SolrarenMethods) {
        _solrarenMethods = methods
    }

    /**
     * Returns a boolean to check if the triplet that existed during the last Solraren session
     * identification has changed since that session started.
     *
     * @return True if the triplet has changed, false if it hasn't.
     */
    fun getTripletHasChanged(): Boolean {
        // This is also true when exactly one side is null, as before the first session start, when
        // latestHeapGoldenTriplet is still null.
        return latestHeapGoldenTriplet != heapCoreSDKWrapper.heapGoldenTriplet
    }

    /**
     * Returns true if a Heap page view is currently in the process of being tracked by Solraren.
     *
     * @return `true` if a Heap page view is in the process of being tracked, `false` otherwise.
     */
    fun isHeapPageviewTrackInProgress(): Boolean {
        return heapPageviewTrackInProgress
    }

    fun notifySessionReplayPropertiesUpdate() {
        // Closing the condition variable makes a later waitForSolrarenScreenview block until
        // onSolrarenScreenView opens it or the timeout passes.
        sessionReplayPropertiesConditionVariable.close("notifySessionReplayPropertiesUpdate")
    }

    /**
     * The default timeout is 3500 ms. A caller is therefore never blocked longer than that when no
     * screenview arrives.
     */
    fun waitForSolrarenScreenview(timeout: Long = DEFAULT_COND_VAR_TIMEOUT_MS) {
        sessionReplayPropertiesConditionVariable.block(timeout, "waitForSolrarenScreenview")
    }

    /**
     * Retrieves the current status of a Solraren screenview send.
     *
     * @return The Solraren screenview send status.
     */
    fun isSolrarenScreenviewSendInProgress(): Boolean {
        return solrarenScreenviewSendInProgress
    }

    /**
     * Sets the Solraren screenview send status to active.
     */
    fun notifySolrarenSendInProgress() {
        // A screenview to wait for exists only when screenviews are forwarded to Heap. Otherwise
        // neither the condition variable nor the flag changes.
        if (sendSolrarenScreenviewsToHeap) {
            sessionReplayPropertiesConditionVariable.close("notifySolrarenSendInProgress")
            solrarenScreenviewSendInProgress = true
        }
    }

    /**
     * Sets the SolrarenProperties field on the transformable event based on the current
     * session replay properties. If properties are null the function succeeds silently and the
     * Solraren properties object is simply not set.
     *
     * @param event the event to get the Solraren properties, if available
     */
    @Throws(InvalidProtocolBufferException::class)
    fun setSolrarenPropertiesOnTransformableEvent(event: Transformable) {
        val replayProperties: ReplayProperties? =
            heapBridgeChannel.currentSessionReplayProperties(event.getTimestamp())
        HeapLogger.trace("setSolrarenPropertiesOnTransformableEvent: $replayProperties")

        if (replayProperties == null) {
            return
        }

        // Do not set Solraren properties on the event if they are invalid.
        if (replayProperties.pageviewNumber == 0 || replayProperties.sessionNumber == 0 || replayProperties.visitorId.isEmpty()) {
            HeapLogger.trace("Rejecting SR properties: $replayProperties.")
            return
        }

        event.setSolrarenProperties(
            SolrarenProperties(
                projectId = "${replayProperties.projectId}",
                pageviewNumber = "${replayProperties.pageviewNumber}",
                sessionNumber = "${replayProperties.sessionNumber}",
                relativeTimeMs = if (replayProperties.relativeTimeMs > 0) "${replayProperties.relativeTimeMs}" else "0",
                visitorId = replayProperties.visitorId,
            )
        )
    }

    /**
     * Provides an instance of the contained class.
     *
     * @constructor Creates an instance of [Provider].
     */
    class Provider {
        /**
         * The contained instance, or `null` if none has been set.
         */
        var solrarenIntegrationSource: SolrarenIntegrationSource? = null
    }

    companion object {
        const val INTEGRATION_NAME = "cs_integration"
        const val DEFAULT_COND_VAR_TIMEOUT_MS = 3500L
    }
}
