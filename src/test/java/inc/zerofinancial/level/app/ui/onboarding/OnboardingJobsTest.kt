package inc.zerofinancial.level.app.ui.onboarding

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.solraren.ingest.SessionReplayIngestServer
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.app.ui.loggedin.HomeFragment
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.ratings.FeedbackConfirmationFragment
import inc.zerofinancial.level.app.ui.ratings.FeedbackListFragment
import inc.zerofinancial.level.app.ui.ratings.ReviewUsFragment
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.ui.settings.notifsettings.ProductNotifPrefFragment
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.fragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding after a first login, the prompts home shows later, What's New, and rating the app, each from the start. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @Before fun clear() {
        SessionReplayIngestServer.clear()
        OnBoardingStepManager.onBoardingSteps.clear()
    }

    @After fun finish() = AppRun.finish()

    /** Starts the app logged in as email; by default the customer has been through onboarding and seen What's New. */
    private fun start(email: String = "avery.tester@customer.example", returning: Boolean = true, notifications: Boolean = true): MainActivity {
        AppRun.storeSession(email)
        AppRun.biometrics(false)
        if (notifications) shadowOf(AppRun.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRun.prefs.apply {
            setEulaAccepted(true)
            if (returning) {
                setFirstTimeLogin(false)
                setOnboardingCompleted(true)
                whatsNewCardsLastShownAvailable = FeatureId.values().map { it.id }.toSet()
            }
        }
        return AppRun.launch().get()
    }

    /** The events of the given name sent so far, as their properties. */
    private fun events(name: String): List<JSONObject> {
        AppRun.settle(2500)
        return SessionReplayIngestServer.allBatches().flatMap { b -> b.getJSONArray("events").let { e -> (0 until e.length()).map(e::getJSONObject) } }
            .filter { it.optString("type") == "event" && it.optString("name") == name }.map { it.getJSONObject("properties") }
    }

    private fun MainActivity.step(): Fragment? = allFragments().lastOrNull {
        it.isResumed && it !is OnboardingOrchestratorFragment && it.parentFragment?.parentFragment is BaseOnboardingFragment
    }

    private inline fun <reified T : Fragment> MainActivity.await(): T {
        waitUntil(T::class.java.simpleName) { fragment<T>() != null }
        return fragment<T>()!!
    }

    private fun Fragment.tap(vararg ids: Int) {
        ids.toList().firstNotNullOf { id -> requireView().findViewById<View>(id)?.takeIf(View::isShown) }
            .let { it.findViewById<View>(R.id.loadingButton) ?: it }.performClick()
    }

    private fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    @Test
    fun firstLoginWalksTheStepsInOrderRecordsEachAndEndsOnHome() {
        // A new card holder, who still has to activate the card.
        val activity = start("blake.newcard@customer.example", returning = false, notifications = false)
        activity.await<BaseOnboardingFragment>()
        val seen = mutableListOf<Class<*>>()
        while (true) {
            waitUntil("a step or home") { activity.step() != null || activity.fragment<BaseOnboardingFragment>() == null }
            val step = activity.step() ?: break
            seen += step.javaClass
            step.tap(R.id.laterButton, R.id.later_button, R.id.paymentMethodLaterButton, R.id.autoPayLaterButton, R.id.paperlessLaterButton)
            waitUntil("the next step") { activity.step() !== step }
        }
        activity.await<HomeFragment>()
        assertEquals(listOf(OnboardingActivateCardFragment::class.java, EnableNotificationsFragment::class.java,
            EnablePurchaseNotiOnboardingFragment::class.java, SetUpPaymentMethodFragment::class.java), seen.take(4))
        val onboarding = events("Onboarding")
        assertEquals(listOf("activate_card", "enable_notifications", "card_purchase_notification", "setup_payment_method"),
            onboarding.filter { it.getString("action") == "step_skipped" }.map { it.getString("step_id") }.take(4))
        assertEquals(seen.size, onboarding.count { it.getString("action") == "step_skipped" })
        assertTrue(onboarding.any { it.getString("action") == "completed" })
        assertTrue(AppRun.prefs.isOnboardingCompleted())
    }

    @Test
    fun homePromptsForPaymentRemindersAndOpensTheirSettings() {
        AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.notifications
            .first { it.categoryId == NotificationCategoryType.PAYMENT_REMINDER.type }.enabled = false
        try {
            val activity = start()
            activity.await<EnablePaymentReminderFragment>().tap(R.id.enable_notification_button)
            val settings = activity.await<ProductNotifPrefFragment>()
            assertEquals(NotificationCategoryType.PAYMENT_REMINDER.type, settings.requireArguments().getString("categoryType"))
            assertEquals(1, AppRun.prefs.paymentRemindersCount)
        } finally {
            AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.notifications
                .first { it.categoryId == NotificationCategoryType.PAYMENT_REMINDER.type }.enabled = true
        }
    }

    @Test
    fun homePromptsForNotificationsThenPurchaseAlerts() {
        val activity = start(notifications = false)
        activity.await<EnableNotificationsFragment>().tap(R.id.later_button)
        activity.await<HomeFragment>()
        assertTrue(System.currentTimeMillis() - AppRun.prefs.lastOnboardingTime < 60_000)
        AppRun.finish()

        // With notifications allowed, the next start (30 days on) asks about purchase alerts instead.
        AppRun.prefs.lastOnboardingTime = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        val next = start()
        next.await<EnablePurchaseNotiFragment>().tap(R.id.later_button)
        next.await<HomeFragment>()
        assertEquals(1, AppRun.prefs.purchaseNotiCount)
        assertTrue(!OnBoardingStepManager.hasPendingStep)
    }

    @Test
    fun setUpStepOpensItsWorkflow() {
        val activity = start()
        activity.await<HomeFragment>()
        activity.nav().navigate(NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(R.drawable.ic_payment_reminder,
            R.string.manage_auto_pay, R.string.manage_auto_pay, R.string.continue_text, AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.card!!.uuid,
            inc.zerofinancial.level.app.ui.workflow.WorkflowProductType.CREDIT, "manage_autopay", R.string.manage_auto_pay))
        activity.await<OnboardingStepFragment>().tap(R.id.setupButton)
        waitUntil("the workflow") { activity.nav().currentDestination?.id == R.id.fragment_workflow_step }
    }

    @Test
    fun whatsNewListsTheNewFeaturesAndOpensOnesCarousel() {
        AppRun.prefs.whatsNewCardsViewed = emptySet()
        val activity = start(returning = false).also { AppRun.prefs.setOnboardingCompleted(true); AppRun.prefs.setFirstTimeLogin(false) }
        val list = activity.await<WhatIsNewFragment>()
        val title = AppRun.app.getString(R.string.purchase_alert_feature_title)
        waitUntil("the purchase alert card") { list.requireView().texts().contains(title) }
        list.requireView().clickText(title)
        val carousel = activity.await<WhatsNewCarouselFragment>()
        assertEquals(FeatureId.FEATURE_ID_PURCHASE_ALERT.id, carousel.requireArguments().getString("id"))
        assertTrue(AppRun.prefs.whatsNewCardsViewed.contains(FeatureId.FEATURE_ID_PURCHASE_ALERT.id))
        assertEquals(AppRun.prefs.whatsNewCardsAvailable, AppRun.prefs.whatsNewCardsLastShownAvailable)
    }

    @Test
    fun thumbsDownAsksWhyThenConfirms() {
        val activity = start()
        activity.await<HomeFragment>()
        activity.nav().navigate(NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText = "Payment Scheduled"))
        activity.await<ReviewUsFragment>().requireView().findViewById<View>(R.id.toggle_thumb_down).performClick()
        val list = activity.await<FeedbackListFragment>()
        list.requireView().findViewById<View>(R.id.option2Container).performClick()
        list.requireView().findViewById<View>(R.id.submit_feedback_button).performClick()
        activity.await<FeedbackConfirmationFragment>()
        assertEquals("negative", events("ReviewUs").single().getString("feedback"))
        assertEquals(list.requireView().findViewById<TextView>(R.id.option2Text).text.toString(), events("CollectFeedback").single().getString("reason"))
    }

    @Test
    fun thumbsUpAsksPlayForAReview() {
        val activity = start()
        activity.await<HomeFragment>()
        activity.nav().navigate(NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText = "Payment Scheduled"))
        activity.await<ReviewUsFragment>().requireView().findViewById<View>(R.id.toggle_thumb_up).performClick()
        waitUntil("review us to close") { activity.fragment<ReviewUsFragment>() == null }
        assertTrue(AppRun.prefs.positiveFeedbackReceived)
        assertEquals("positive", events("ReviewUs").single().getString("feedback"))
    }
}

private fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the nearest clickable ancestor of the text shown. */
private fun View.clickText(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    generateSequence(find(this)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
