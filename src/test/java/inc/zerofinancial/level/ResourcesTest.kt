/*
 * Checks resources at three levels. LayoutInflationTest is parameterised by the binding classes
 * listed in the generated databinding source folder, with Impl classes skipped, and inflates each
 * one through its static inflate method in an activity themed AppTheme. NavigationGraphTest
 * inflates the main and onboarding graphs, loads every fragment and dialog destination class
 * recursively and checks that each graph's start destination exists. It then checks that
 * MainActivity's nav host holds the main graph. StringResourcesTest finds every
 * getString(R.string.x, …) call in the Kotlin sources and requires that string to contain a '%'
 * placeholder.
 */
package inc.zerofinancial.level

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewbinding.ViewBinding
import inc.zerofinancial.level.app.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every layout a job uses inflates through its binding class, in AppTheme. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutInflationTest(private val binding: String) {

    /**
     * The folder is read relative to the working directory; list()!! throws if the folder is
     * missing, so no test runs at all.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> =
            File("src/main/java/inc/zerofinancial/level/databinding").list()!!
                .map { it.removeSuffix(".java") }.filter { !it.endsWith("Impl") }.sorted().map { arrayOf<Any>(it) }
    }

    @Test
    fun inflates() {
        // An activity's inflater, so that <fragment> and FragmentContainerView get their fragments; the
        // onboarding nav host's first fragment is a Hilt fragment, which needs the app's Hilt activity.
        val host = if (binding == "FragmentBaseOnboardingBinding") MainActivity::class.java else AppCompatActivity::class.java
        val controller = Robolectric.buildActivity(host)
        // The theme is set before create(), so views inflated later resolve AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val context = controller.create().get()
        val inflater = context.layoutInflater
        val cls = Class.forName("inc.zerofinancial.level.databinding.$binding")
        // The three-argument inflate is tried first, with attachToParent false; a <merge> binding
        // only has the two-argument form and needs a real parent.
        val bound = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            ?.invoke(null, inflater, FrameLayout(context), false)
            // a <merge> layout binds into the parent it is inflated into
            ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, LinearLayout(context))
        (bound as? ViewDataBinding)?.executePendingBindings()
        // The cast throws ClassCastException if the generated class is not a ViewBinding.
        assertTrue((bound as ViewBinding).root is View)
    }
}

@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {

    @Test
    @Config(application = Application::class)
    fun graphsInflateWithLoadableDestinations() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val main = NavInflater(activity, provider).inflate(R.navigation.nav_main)
        val onboarding = NavInflater(activity, provider).inflate(R.navigation.nav_onboarding)
        assertEquals(R.id.nav_graph_main, main.id)
        assertEquals(R.id.nav_graph_onboarding, onboarding.id)
        assertTrue(main.findNode(R.id.nav_graph_logged_in) is NavGraph)
        assertTrue(main.findNode(R.id.nav_graph_logged_out) is NavGraph)
        for (graph in listOf(main, onboarding)) checkDestinations(graph)
    }

    /**
     * Class.forName throws when a destination names a class that does not exist, which fails the
     * test; the check recurses into nested graphs.
     */
    private fun checkDestinations(graph: NavGraph) {
        for (node in graph) when (node) {
            is NavGraph -> checkDestinations(node)
            is FragmentNavigator.Destination -> Class.forName(node.className)
            is DialogFragmentNavigator.Destination -> Class.forName(node.className)
        }
        // The start destination must be one of the graph's own nodes.
        assertTrue(graph.findNode(graph.startDestinationId) != null)
    }

    @Test
    fun mainActivityNavHostFindsTheMainGraph() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No @Config here, so the manifest's app is created and MainActivity's full setup runs.
        assertEquals(R.id.nav_graph_main, Navigation.findNavController(activity, R.id.main_nav_host_fragment).graph.id)
    }
}

@RunWith(RobolectricTestRunner::class)
class StringResourcesTest {

    @Test
    @Config(application = Application::class)
    fun stringsTheCodeFormatsHoldPlaceholders() {
        val res = RuntimeEnvironment.getApplication().resources
        // Only matches calls whose first argument is R.string.name followed by a comma, that is
        // calls passing format arguments; getString(R.string.x) alone is not matched.
        val call = Regex("""getString\(\s*R\.string\.(\w+)\s*,""")
        val names = File("src/main/java/inc/zerofinancial/level").walk().filter { it.extension == "kt" }
            .flatMap { f -> call.findAll(f.readText()).map { it.groupValues[1] } }.toSortedSet()
        // Guards against an empty scan from a wrong path or a regex that stopped matching, which
        // would make the loop check nothing.
        assertTrue(names.contains("payoff_due_statement"))
        // The string name is the failure message; getField throws if R.string has no such field.
        for (name in names) assertTrue(name, res.getString(R.string::class.java.getField(name).getInt(null)).contains('%'))
    }
}
