package inc.zerofinancial.level.app.ui.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import com.solraren.ingest.SessionReplayIngestServer
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.app.ui.loggedin.HomeFragment
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.destination
import inc.zerofinancial.level.fragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding flow after a first login, and the prompts home shows later. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @Before fun clearEvents() = SessionReplayIngestServer.clear()

    /** The "Onboarding" events sent so far, as (action, step_id). */
    private fun onboardingEvents(): List<Pair<String, String?>> {
        AppRun.settle(2500)
        return SessionReplayIngestServer.allBatches().flatMap { b ->
            val events = b.getJSONArray("events")
            (0 until events.length()).map { events.getJSONObject(it) }
        }.filter { it.optString("type") == "event" && it.optString("name") == "Onboarding" }
            .map { it.props().let { p -> p.getString("action") to p.optString("step_id").ifEmpty { null } } }
    }

    private fun JSONObject.props() = optJSONObject("properties") ?: JSONObject()

    private fun MainActivity.step(): Fragment? =
        allFragments().lastOrNull { it.isResumed && it.parentFragment?.parentFragment is BaseOnboardingFragment }

    private fun Fragment.click(vararg ids: Int) =
        ids.toList().firstNotNullOf { id -> requireView().findViewById<View>(id)?.takeIf { it.visibility == View.VISIBLE } }.performClick()

    @Test
    fun firstLoginWalksTheStepsInOrderRecordsEachSkipAndEndsOnHome() {
        // A new card holder: the card still has to be activated.
        AppRun.storeSession("blake.newcard@customer.example")
        AppRun.biometrics(false)
        val activity = launch().get()
        waitUntil("onboarding") { activity.fragment<BaseOnboardingFragment>() != null }

        val seen = mutableListOf<Class<*>>()
        while (activity.fragment<BaseOnboardingFragment>() != null) {
            waitUntil("a step or home") { activity.step()?.takeIf { it !is OnboardingOrchestratorFragment } != null || activity.fragment<BaseOnboardingFragment>() == null }
            val step = activity.step()?.takeIf { it !is OnboardingOrchestratorFragment } ?: break
            seen += step.javaClass
            step.click(R.id.laterButton, R.id.later_button, R.id.paymentMethodLaterButton, R.id.autoPayLaterButton, R.id.paperlessLaterButton)
            waitUntil("the next step") { activity.step() !== step }
        }
        waitUntil("home") { activity.fragment<HomeFragment>() != null }
        assertEquals(R.id.fragment_view_pager, activity.destination)
        assertEquals(listOf(OnboardingActivateCardFragment::class.java, EnableNotificationsFragment::class.java,
            EnablePurchaseNotiOnboardingFragment::class.java, SetUpPaymentMethodFragment::class.java), seen.take(4))

        val events = onboardingEvents()
        assertEquals(seen.size, events.count { it.first == "step_skipped" })
        assertEquals(listOf("activate_card", "enable_notifications", "card_purchase_notification", "setup_payment_method"),
            events.filter { it.first == "step_skipped" }.map { it.second }.take(4))
        assertTrue(events.any { it.first == "completed" })
        assertTrue(AppRun.prefs.isOnboardingCompleted())
    }
}
