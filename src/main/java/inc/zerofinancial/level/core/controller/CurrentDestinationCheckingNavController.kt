package inc.zerofinancial.level.core.controller

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only while the controller still shows the destination the calling fragment was first
 * seen on, so a second tap that lands after the first navigation goes nowhere.
 */
class CurrentDestinationCheckingNavController(
    private val navController: NavController,
    private val store: CurrentDestinationHoldingStore
) {

    init {
        if (store.destinationId == null) {
            store.destinationId = navController.currentDestination?.id
        }
    }

    private val isOnHeldDestination: Boolean
        get() = navController.currentDestination?.id == store.destinationId

    fun navigate(@IdRes resId: Int, args: Bundle? = null) {
        if (isOnHeldDestination) navController.navigate(resId, args)
    }

    fun navigate(directions: NavDirections) {
        if (isOnHeldDestination) navController.navigate(directions)
    }

    fun navigate(directions: NavDirections, navOptions: NavOptions?) {
        if (isOnHeldDestination) navController.navigate(directions, navOptions)
    }

    /**
     * Kept per fragment (ViewModelProvider(fragment)), so it remembers the fragment's own
     * destination across calls.
     */
    class CurrentDestinationHoldingStore : ViewModel() {
        var destinationId: Int? = null
    }
}
