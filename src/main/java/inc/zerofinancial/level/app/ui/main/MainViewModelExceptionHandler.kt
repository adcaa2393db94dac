/*
 * Serves as the coroutine context's exception handler, keyed by the CoroutineExceptionHandler key,
 * so uncaught coroutine failures reach the view model.
 */
package inc.zerofinancial.level.app.ui.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Forwards uncaught coroutine exceptions to the view model.
 */
class MainViewModelExceptionHandler(private val viewModel: MainViewModelImpl)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument is ignored; only the exception is passed on.
        viewModel.handleCoroutineException(exception)
    }

}
