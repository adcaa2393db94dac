/*
 * Routes touch events through a GestureProcessor and appends every event it returns to the shared
 * EventsProvidersManager. At construction it registers lifecycle callbacks and a weak touch
 * listener. It drops the listener on pause and re-adds it on resume. The capturer may be null, in
 * which case every listener call on it is skipped. release() unregisters the callbacks, removes
 * the listener and detaches itself from the processor.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventCapturer
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventListener
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.processing.GestureProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ReleasableEventsProvider
import java.lang.ref.WeakReference

internal class GestureEventsProvider(
    private val application: Application,
    private val captureTouchEvent: TouchEventCapturer?,
    private val eventsProvidersManager: EventsProvidersManager
) : ReleasableEventsProvider, Application.ActivityLifecycleCallbacks, TouchEventListener {

    private val gestureProcessor = GestureProcessor(application, SystemInstantiable())

    init {
        application.registerActivityLifecycleCallbacks(this)
        captureTouchEvent?.onTouchListeners?.add(WeakReference(this))
        // The processor keeps a reference to this provider until release() sets it back to null.
        gestureProcessor.touchListener = this
    }

    /**
     * This shares the instance lock with release(), so a touch being processed finishes before the
     * listener and processor link are torn down.
     */
    @Synchronized
    override fun onTouchEvent(event: MotionEvent) {
        gestureProcessor.processEvent(event).forEach { eventsProvidersManager.addEvent(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        captureTouchEvent?.onTouchListeners?.add(WeakReference(this))
    }

    override fun onActivityPaused(activity: Activity) {
        captureTouchEvent?.removeListener(this)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    @Synchronized
    override fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
        captureTouchEvent?.removeListener(this)
        gestureProcessor.touchListener = null
    }
}
