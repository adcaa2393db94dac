package inc.zerofinancial.level.app.ui.settings.notifsettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and is equal to any adapter wrapping the same function.
private class ProductNotifPrefFragmentObserver(
  private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality uses the wrapped function, so a new wrapper around the same function matches an
   * already registered observer.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * The hash is kept consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
