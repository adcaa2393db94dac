/*
 * Checks that CurrentDestinationCheckingNavController navigates only while the screen it acts for
 * is still on top, using a real NavController over a graph of three plain destinations. Two
 * wrappers built over one CurrentDestinationHoldingStore act for the same screen: the first moves
 * from destination 1 to 2, the second asks for 3 while 2 is on top and nothing happens, and after
 * a pop back to 1 the first wrapper navigates again.
 */
package inc.zerofinancial.level.core.controller

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentDestinationCheckingNavControllerTest {

    /**
     * A bare navigator that lets the graph hold plain NavDestinations with no fragment or activity
     * behind them; the provider registers it under the name "screen".
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Setting the graph navigates to its start destination, so before any test step the current
     * destination is 1.
     */
    private val navController = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        val screens = navigatorProvider.getNavigator(ScreenNavigator::class.java)
        graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            // The graph itself needs an id of its own, and it must not clash with the screen ids 1
            // to 3.
            id = 100
            (1..3).forEach { addDestination(screens.createDestination().apply { id = it }) }
            setStartDestination(1)
        }
    }

    @Test
    fun onlyTheFirstOfTwoTapsNavigates() {
        val store = CurrentDestinationCheckingNavController.CurrentDestinationHoldingStore()
        // Built while destination 1 is on top, so 1 is the screen this wrapper and its store act
        // for.
        val first = CurrentDestinationCheckingNavController(navController, store)
        first.navigate(2, Bundle())
        assertEquals(2, navController.currentDestination?.id)

        // The second tap comes from the same screen, which is no longer on top.
        CurrentDestinationCheckingNavController(navController, store).navigate(ActionOnlyNavDirections(3))
        assertEquals(2, navController.currentDestination?.id)

        // Returns to destination 1, the screen the store holds, so the first wrapper's next
        // navigate goes through.
        navController.popBackStack()
        first.navigate(3)
        assertEquals(3, navController.currentDestination?.id)
    }
}
