package inc.zerofinancial.level.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation)
 * an update can be emitted if the observer is active. This LiveData only calls the
 * observable if there's an explicit call to setValue().
 *
 */
abstract class SingleLiveData<T : Any?> : LiveData<T>() {

    /**
     * Set on every setValue and cleared by the first observer to deliver it, so each value reaches
     * at most one observer.
     */
    val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only warns; a second observer still registers but competes for the same pending flag.
        if (hasActiveObservers()) {
            SentryLogcatAdapter.w(
                    TAG,
                    "Multiple observers registered but only one will be notified of changes."
            )
        }

        super.observe(
                owner,
                Observer<T> { t ->
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(t)
                    }
                }
        )
    }

    /**
     * LiveData's postValue ends in setValue on the main thread, so posted values are marked
     * pending too.
     */
    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveData"
    }
}
