/*
 * Merges three LiveData into a single Triple that re-emits whenever any source changes, combining
 * the new value with the others' current values.
 */
package inc.zerofinancial.level.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleMediatorLiveData<F : Any, S : Any, T : Any>(
        firstLiveData: LiveData<F>,
        secondLiveData: LiveData<S>,
        thirdLiveData: LiveData<T>
) : MediatorLiveData<Triple<F?, S?, T?>>() {

    init {

        // An unset source reads as null: if first changes to 1 before third has a value, the
        // result is Triple(1, second.value, null).
        addSource(firstLiveData) { newValue -> value = Triple(newValue, secondLiveData.value, thirdLiveData.value) }
        addSource(secondLiveData) { newValue -> value = Triple(firstLiveData.value, newValue, thirdLiveData.value) }
        addSource(thirdLiveData) { newValue -> value = Triple(firstLiveData.value, secondLiveData.value, newValue) }
    }
}
