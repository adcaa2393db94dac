package inc.zerofinancial.level.core.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import inc.zerofinancial.level.core.controller.CurrentDestinationCheckingNavController

// Navigates only when the graph with the given id is not already an ancestor of the current destination
fun NavController.xNavigateToGraph(id: Int, directions: NavDirections) = try {

    // Plain let, not ?.let: a null parent skips the loop and still navigates.
    currentDestination?.parent.let {
        var contains = false
        var parent = it
        while (parent != null) {
            if (parent.id == id) {
                contains = true
                break
            }

            parent = parent.parent
        }

        if(!contains) {
            xSafeNavigate(directions)
        }
    }
} catch (e: Throwable) {
    // Any failure during the walk falls back to navigating anyway.
    xSafeNavigate(directions)
}

fun NavController.xNavigateIfNotTop(id: Int, directions: NavDirections) = try {
    // A null current destination does not count as the top, so navigation goes ahead.
    currentDestination?.id.let {
        if(id != it) {
            navigate(directions)
        }
    }
} catch (e: Throwable) {
}

fun NavController.xPopBackStackTo(id: Int): Boolean = try {
    // inclusive is false, so the destination with this id stays on the stack. True also when it
    // already is the current destination (nothing to pop). Exceptions give false.
    popBackStack(id, false) || currentDestination?.id == id
} catch (e: Throwable) {
    false
}

fun NavController.xSafeNavigate(direction: NavDirections) = try {
    // Navigation errors, such as an action unknown from the current destination, are swallowed.
    navigate(direction)
} catch (e: Throwable) {
}

fun CurrentDestinationCheckingNavController.xSafeNavigate(direction: NavDirections) = try {
    this.navigate(direction)
} catch (e: Throwable) {
}
