/*
 * Declares the three dispatchers that code obtains through injection rather than by naming
 * Dispatchers directly.
 */
package inc.zerofinancial.level.app.utils

import kotlinx.coroutines.CoroutineDispatcher

interface ICoroutineContextProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val main: CoroutineDispatcher
}
