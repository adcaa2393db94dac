package inc.zerofinancial.level.app.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * A wrapper of a coroutine block that runs it with the given scope as its receiver.
 */
class IoLaunchBlock(private val block: suspend CoroutineScope.() -> Unit) {
    /**
     * Suspends until the block returns; coroutines it launches belong to scope.
     */
    suspend fun run(scope: CoroutineScope) = scope.block()
}
