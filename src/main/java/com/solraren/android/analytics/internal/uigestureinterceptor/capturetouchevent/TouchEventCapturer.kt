package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sees every touch the resumed activity's window dispatches, by wrapping its Window.Callback, and
 * hands it to the [onTouchListeners].
 */
internal class TouchEventCapturer(application: Application) : Application.ActivityLifecycleCallbacks {

    /** Listeners held weakly; adding a listener already held is a no-op, so each gets a touch once. */
    val onTouchListeners = ListenerRefs()

    var resumedActivity: WeakReference<Activity>? = null
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun removeListener(listener: TouchEventListener) {
        onTouchListeners.removeAll { it.get() == null || it.get() === listener }
    }

    fun dispatch(event: MotionEvent) {
        onTouchListeners.forEach { it.get()?.onTouchEvent(event) }
    }

    /**
     * Post-resumed rather than resumed: it is dispatched after onResume returns, so an activity
     * whose onResume first reached the SDK is wrapped too.
     */
    override fun onActivityPostResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
        val window = activity.window ?: return
        val original = window.callback ?: return
        if (Proxy.isProxyClass(original.javaClass) && Proxy.getInvocationHandler(original) is Interceptor) return
        window.callback = Proxy.newProxyInstance(
            Window.Callback::class.java.classLoader, arrayOf(Window.Callback::class.java), Interceptor(original)
        ) as Window.Callback
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /** Before API 29 there is no post-resumed callback. */
    override fun onActivityResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) onActivityPostResumed(activity)
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /** Passes every call to the window's own callback, after copying touches to the listeners. */
    private inner class Interceptor(private val original: Window.Callback) : InvocationHandler {
        override fun invoke(proxy: Any, method: java.lang.reflect.Method, args: Array<out Any?>?): Any? {
            if (method.name == "dispatchTouchEvent") (args?.get(0) as? MotionEvent)?.let { dispatch(it) }
            return try {
                method.invoke(original, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    class ListenerRefs : CopyOnWriteArrayList<WeakReference<TouchEventListener>>() {
        override fun add(element: WeakReference<TouchEventListener>): Boolean {
            synchronized(this) {
                if (any { it.get() === element.get() }) return false
                return super.add(element)
            }
        }
    }
}
