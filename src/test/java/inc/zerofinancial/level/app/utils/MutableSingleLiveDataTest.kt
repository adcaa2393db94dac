/*
 * Checks that MutableSingleLiveData hands each value to observers present when it is set, and
 * gives an observer added later neither the old value nor the next one.
 */
package inc.zerofinancial.level.app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MutableSingleLiveDataTest {

    /**
     * The lifecycle is already RESUMED, so observers are active as soon as they are added.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun eachValueIsDeliveredOnceAndNotReplayedToNewObservers() {
        val data = MutableSingleLiveData<String>()
        val seen = mutableListOf<String>()
        data.observe(Owner()) { seen.add("first:$it") }
        data.value = "a"
        // Added after "a" was set; a plain LiveData would hand "a" to it straight away.
        data.observe(Owner()) { seen.add("late:$it") }
        data.setValue("b")
        // "b" reaches only the first observer; the late one receives nothing at all.
        assertEquals(listOf("first:a", "first:b"), seen)
    }
}
