/*
 * Backs ICoroutineContextProvider with the library's stock IO, Default and Main dispatchers, and
 * its empty @Inject constructor lets the injector build it unaided.
 */
package inc.zerofinancial.level.app.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImp @Inject constructor() : ICoroutineContextProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val main: CoroutineDispatcher = Dispatchers.Main

}
