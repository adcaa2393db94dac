/*
 * Adapts a plain function into a LiveData observer that calls it with each changed value.
 */
package inc.zerofinancial.level.app.ui.main

import androidx.lifecycle.Observer

class FunctionObserver<T: Any?>(val functionToInvoke: (T) -> Unit): Observer<T> {

    override fun onChanged(t: T) {
        functionToInvoke.invoke(t)
    }

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && functionToInvoke == other.functionToInvoke

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = functionToInvoke.hashCode()

}
