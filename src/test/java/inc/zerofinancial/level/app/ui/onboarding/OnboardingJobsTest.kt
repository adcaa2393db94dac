/*
 * Drives logged-in flows of the real app under Robolectric: first-login onboarding, the prompts
 * home shows later, What's New, and the review flow. start() seeds a session and prefs through
 * AppRun and launches. step() finds the current onboarding step, and tap, press and clickText
 * click through it. events() flushes the analytics pipeline and reads what the ingest server
 * captured, counting only batches sent since this test began. Tests that change the fake bank's
 * store restore it in finally. The file-level helpers at the end walk the window's view tree for
 * visible texts, workflow buttons and list rows.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solraren.CSQ
import com.solraren.ingest.SessionReplayIngestServer
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.app.ui.dialog.OnboardingPaymentMethodDialogFragment
import inc.zerofinancial.level.app.ui.loggedin.HomeFragment
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.ratings.FeedbackConfirmationFragment
import inc.zerofinancial.level.app.ui.ratings.FeedbackListFragment
import inc.zerofinancial.level.app.ui.ratings.ReviewUsFragment
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.ui.settings.notifsettings.ProductNotifPrefFragment
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.customview.wheel_view.WheelPickerView
import inc.zerofinancial.level.core.workflow.WorkflowActionButton
import inc.zerofinancial.level.core.workflow.WorkflowEditTextInput
import inc.zerofinancial.level.core.workflow.WorkflowRadioInput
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

    /** Batches sent before this test (the SDK's session, and its batches' numbering, go on across tests). */
    private var earlier = 0

    @Before fun clear() {
        // Counts the batches already captured, so events() drops those of earlier tests.
        earlier = SessionReplayIngestServer.allBatches().size
        // The step queue lives in a shared object, so it is cleared before each test to keep an
        // earlier test's queued steps out.
        OnBoardingStepManager.onBoardingSteps.clear()
    }

    @After fun finish() = AppRun.finish()

    /**
     * Starts the app logged in as email; by default the customer has been through onboarding, seen What's New and
     * been prompted lately (prompts = true leaves the last prompt's time as it is).
     */
    private fun start(email: String = "avery.tester@customer.example", returning: Boolean = true, notifications: Boolean = true,
                      whatsNewSeen: Boolean = returning, prompts: Boolean = !returning): MainActivity {
        // Stores the session for the given email and turns biometrics off, so launching goes to
        // the logged-in screens without the lock screen.
        AppRun.storeSession(email)
        AppRun.biometrics(false)
        // Left ungranted when notifications is false, so the notification step or prompt is
        // offered.
        if (notifications) shadowOf(AppRun.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRun.prefs.apply {
            setEulaAccepted(true)
            if (returning) {
                setFirstTimeLogin(false)
                setOnboardingCompleted(true)
            }
            // Marks every FeatureId as already shown, so What's New has nothing new to show.
            if (whatsNewSeen) whatsNewCardsLastShownAvailable = FeatureId.values().map { it.id }.toSet()
            if (!prompts) lastOnboardingTime = System.currentTimeMillis()
        }
        return AppRun.launch().get()
    }

    /** The events of the given name sent so far, as their properties. */
    private fun events(name: String): List<JSONObject> {
        AppRun.settle(2500)
        // The SDK's pipeline outlives a test here (one per JVM, as in a process), but its throttled flush was queued
        // on a main looper that Robolectric emptied after the test that queued it: what is tracked is sent now.
        CSQ.pipeline.flush(captureViews = false)
        // Each batch holds an "events" array. All of them are flattened in order and filtered to
        // type "event" with the given name, and only each match's properties are returned.
        return SessionReplayIngestServer.allBatches().drop(earlier).flatMap { b -> b.getJSONArray("events").let { e -> (0 until e.length()).map(e::getJSONObject) } }
            .filter { it.optString("type") == "event" && it.optString("name") == name }.map { it.getJSONObject("properties") }
    }

    /**
     * A step is the last resumed fragment whose parent's parent is BaseOnboardingFragment,
     * excluding the orchestrator. It is null when none is resumed, which the walk loops read as
     * onboarding having ended.
     */
    private fun MainActivity.step(): Fragment? = allFragments().lastOrNull {
        it.isResumed && it !is OnboardingOrchestratorFragment && it.parentFragment?.parentFragment is BaseOnboardingFragment
    }

    private inline fun <reified T : Fragment> MainActivity.await(): T {
        waitUntil(T::class.java.simpleName) { fragment<T>() != null }
        return fragment<T>()!!
    }

    /**
     * Clicks the first of the ids found and shown, so one call covers steps whose later buttons
     * carry different ids. If that view holds a loadingButton, the click goes to it.
     * firstNotNullOf throws when none of the ids is shown.
     */
    private fun Fragment.tap(vararg ids: Int) {
        ids.toList().firstNotNullOf { id -> requireView().findViewById<View>(id)?.takeIf(View::isShown) }
            .let { it.findViewById<View>(R.id.loadingButton) ?: it }.performClick()
    }

    /**
     * The nav controller of the main nav host fragment, for navigating straight to a screen.
     */
    private fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    @Test
    fun firstLoginWalksTheStepsInOrderRecordsEachAndEndsOnHome() {
        // A first login of a card holder with notifications, purchase alerts, autopay and paperless all off. (The card is
        // active: activating it is not among the steps.)
        val activity = start(returning = false, notifications = false)
        activity.await<BaseOnboardingFragment>()
        val seen = mutableListOf<Class<*>>()
        while (true) {
            // Ends the walk either on the next step or when the onboarding host is gone.
            waitUntil("a step or home") { activity.step() != null || activity.fragment<BaseOnboardingFragment>() == null }
            val step = activity.step() ?: break
            seen += step.javaClass
            // Every step is skipped with whichever later button it shows.
            step.tap(R.id.laterButton, R.id.later_button, R.id.paymentMethodLaterButton, R.id.autoPayLaterButton, R.id.paperlessLaterButton)
            // Compares by identity, so a new instance of the same step class still counts as the
            // next step.
            waitUntil("the next step") { activity.step() !== step }
        }
        activity.await<HomeFragment>()
        // The five steps, in the order they must appear.
        assertEquals(listOf(EnableNotificationsFragment::class.java, EnablePurchaseNotiOnboardingFragment::class.java,
            SetUpPaymentMethodFragment::class.java, EnrollAutopayFragment::class.java, SetPaperLessFragment::class.java), seen)
        val onboarding = events("Onboarding")
        // Each skip is sent in the same order, with one step id per step.
        assertEquals(listOf("enable_notifications", "card_purchase_notification", "setup_payment_method", "enroll_in_autopay", "enroll_in_paperless"),
            onboarding.filter { it.getString("action") == "step_skipped" }.map { it.getString("step_id") })
        assertTrue(onboarding.any { it.getString("action") == "completed" })
        assertTrue(AppRun.prefs.isOnboardingCompleted())
    }

    @Test
    fun thePaymentMethodSheetOpenWhenThePhoneTurnsIsClosedAndOpensAgain() {
        val activity = start(returning = false, notifications = false)
        activity.await<BaseOnboardingFragment>()
        while (true) {
            waitUntil("a step") { activity.step() != null }
            val step = activity.step()!!
            // Skips steps until the payment-method step is on screen.
            if (step is SetUpPaymentMethodFragment) break
            step.tap(R.id.laterButton, R.id.later_button)
            waitUntil("the next step") { activity.step() !== step }
        }
        activity.step()!!.tap(R.id.enablePaymentMethodButton)
        waitUntil("the sheet") { activity.allFragments().any { it is OnboardingPaymentMethodDialogFragment && it.isResumed } }
        // The sheet cannot be made again without its rows and their answer: it is closed, and the step is still there.
        val turned = AppRun.recreate()
        waitUntil("the step without the sheet") {
            turned.step() is SetUpPaymentMethodFragment && turned.allFragments().none { it is OnboardingPaymentMethodDialogFragment }
        }
        turned.step()!!.tap(R.id.enablePaymentMethodButton)
        // Waits until the reopened sheet's list has laid out both rows, showing it was built fully
        // anew.
        waitUntil("the sheet's two rows") {
            turned.allFragments().filterIsInstance<OnboardingPaymentMethodDialogFragment>().singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.loan_list)?.childCount == 2
        }
    }

    @Test
    fun aLockedCardAwaitingActivationIsActivatedThroughItsStepsWorkflow() {
        // Blake's card was sent locked and is not yet activated: the one this step is for.
        val card = AppRun.servers.bank.store.byEmail("blake.newcard@customer.example")!!.card!!
        try {
            val activity = start("blake.newcard@customer.example", returning = false)
            activity.await<OnboardingActivateCardFragment>().tap(R.id.toActivateCardButton)
            // The workflow shows two inputs, card last four and then SSN last four, filled in that
            // order by zip.
            waitUntil("the card's last four field") { activity.views().filterIsInstance<WorkflowEditTextInput>().size == 2 }
            activity.views().filterIsInstance<WorkflowEditTextInput>().zip(listOf(card.lastFour, "4321"))
                .forEach { (field, v) -> field.editTextView.run { requestFocus(); setText(v); clearFocus() } }
            listOf("Activate card", "Done").forEach { activity.press(it) }
            // The workflow's result reaches the onboarding host: the step is completed and the next one shown.
            waitUntil("the step after activation") { activity.step().let { it != null && it !is OnboardingActivateCardFragment } }
            assertEquals("active", card.status)
            assertTrue(events("Onboarding").any { it.getString("action") == "step_completed" && it.getString("step_id") == "activate_card" })
        } finally {
            // The store's card is shared with other tests that expect it issued and locked, so
            // both are put back.
            card.status = "issued"
            card.locked = true
        }
    }

    @Test
    fun purchaseAlertsStepOfACardNotYetActiveOpensTheCardsSettings() {
        // Blake's card is not yet activated, and activating it is left for later.
        val card = AppRun.servers.bank.store.byEmail("blake.newcard@customer.example")!!.card!!
        val activity = start("blake.newcard@customer.example", returning = false)
        activity.await<OnboardingActivateCardFragment>().tap(R.id.laterButton)
        activity.await<EnablePurchaseNotiOnboardingFragment>().tap(R.id.enable_notification_button)
        val settings = activity.await<ProductNotifPrefFragment>()
        assertEquals(NotificationCategoryType.PURCHASE_NOTIFICATION.type, settings.requireArguments().getString("categoryType"))
        // The subtitle is built from the card's last four, set off by a bullet.
        assertEquals("Avant Card (\u2022 ${card.lastFour})", settings.requireArguments().getString("subtitle"))
    }

    @Test
    fun homePromptsForPaymentRemindersAndOpensTheirSettings() {
        // Turns off the card's payment reminders in the fake bank before launch, so home has
        // something to prompt for; finally turns them back on.
        AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.notifications
            .first { it.categoryId == NotificationCategoryType.PAYMENT_REMINDER.type }.enabled = false
        try {
            val activity = start(prompts = true)
            activity.await<EnablePaymentReminderFragment>().tap(R.id.enable_notification_button)
            val settings = activity.await<ProductNotifPrefFragment>()
            assertEquals(NotificationCategoryType.PAYMENT_REMINDER.type, settings.requireArguments().getString("categoryType"))
            // One prompt shown gives a count of 1.
            assertEquals(1, AppRun.prefs.paymentRemindersCount)
        } finally {
            AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.notifications
                .first { it.categoryId == NotificationCategoryType.PAYMENT_REMINDER.type }.enabled = true
        }
    }

    @Test
    fun homePromptsForNotificationsThenPurchaseAlerts() {
        // Thirty days since the last prompt: home queues the notification prompt, then purchase alerts (off for this card).
        AppRun.prefs.lastOnboardingTime = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        val activity = start(notifications = false, prompts = true)
        assertTrue(activity.await<EnableNotificationsFragment>().requireView().texts().contains(AppRun.app.getString(R.string.notification_permission_title)))
        activity.await<EnableNotificationsFragment>().tap(R.id.later_button)
        activity.await<EnablePurchaseNotiFragment>().tap(R.id.later_button)
        activity.await<HomeFragment>()
        // Answering the prompts resets the last prompt time to within the past minute.
        assertTrue(System.currentTimeMillis() - AppRun.prefs.lastOnboardingTime < 60_000)
        assertEquals(1, AppRun.prefs.purchaseNotiCount)
        // Both prompts were handled, so no step is left pending.
        assertTrue(!OnBoardingStepManager.hasPendingStep)
    }

    @Test
    fun setUpStepOpensItsWorkflow() {
        val activity = start()
        activity.await<HomeFragment>()
        // Navigates straight to the generic step screen with manage-autopay arguments for the
        // stored card.
        activity.nav().navigate(NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(R.drawable.ic_payment_reminder,
            R.string.manage_auto_pay, R.string.manage_auto_pay, R.string.continue_text, AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.card!!.uuid,
            inc.zerofinancial.level.app.ui.workflow.WorkflowProductType.CREDIT, "manage_autopay", R.string.manage_auto_pay))
        activity.await<OnboardingStepFragment>().tap(R.id.setupButton)
        waitUntil("the workflow") { activity.nav().currentDestination?.id == R.id.fragment_workflow_step }
    }

    @Test
    fun whatsNewListsTheNewFeaturesAndOpensOnesCarousel() {
        // Clears the viewed set, so the purchase alert starts unviewed and the later check shows
        // that opening it records it.
        AppRun.prefs.whatsNewCardsViewed = emptySet()
        val activity = start(whatsNewSeen = false)
        val list = activity.await<WhatIsNewFragment>()
        val title = AppRun.app.getString(R.string.purchase_alert_feature_title)
        // The purchase alert comes last of the new features: scrolled to, as the customer would.
        val cards = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls to the last item on every poll, since the adapter may still be filling when the
        // wait begins.
        waitUntil("the purchase alert card") { cards.scrollToPosition(cards.adapter!!.itemCount - 1); list.requireView().texts().contains(title) }
        list.requireView().clickText(title)
        val carousel = activity.await<WhatsNewCarouselFragment>()
        assertEquals(FeatureId.FEATURE_ID_PURCHASE_ALERT.id, carousel.requireArguments().getString("id"))
        assertTrue(AppRun.prefs.whatsNewCardsViewed.contains(FeatureId.FEATURE_ID_PURCHASE_ALERT.id))
        // After opening a card, the last-shown available set equals the currently available set.
        assertEquals(AppRun.prefs.whatsNewCardsAvailable, AppRun.prefs.whatsNewCardsLastShownAvailable)
    }

    @Test
    fun thumbsDownAsksWhyThenConfirms() {
        val activity = start()
        activity.await<HomeFragment>()
        activity.nav().navigate(NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText = "Payment Scheduled"))
        val review = activity.await<ReviewUsFragment>().requireView()
        assertTrue(review.texts().contains(AppRun.app.getString(R.string.rating_description_title)))
        review.findViewById<View>(R.id.toggle_thumb_down).performClick()
        val list = activity.await<FeedbackListFragment>()
        // Picks the second option; the CollectFeedback event then carries that option's string as
        // its reason.
        list.requireView().findViewById<View>(R.id.option2Container).performClick()
        list.requireView().findViewById<View>(R.id.submit_feedback_button).performClick()
        assertTrue(activity.await<FeedbackConfirmationFragment>().requireView().texts().contains(AppRun.app.getString(R.string.feedback_confirm_title)))
        assertEquals("negative", events("ReviewUs").single().getString("feedback"))
        assertEquals(AppRun.app.getString(R.string.feedback_option_2), events("CollectFeedback").single().getString("reason"))
    }

    @Test
    fun thumbsUpAfterAPaymentAsksPlayForAReview() {
        AppRun.prefs.paymentScheduledCount = 1 // every second payment made asks for a review
        val activity = start()
        val card = AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.card!!
        // Starts the make-card-payment workflow from home's view for the stored card.
        WorkflowUtils.startWorkflow(activity.await<HomeFragment>().requireView(), card.uuid, WorkflowProductType.CREDIT.raw,
            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key, R.string.make_card_payment)
        waitUntil("the payment's amounts") { activity.views().any { it is WorkflowRadioInput } }
        (activity.views().filterIsInstance<WorkflowRadioInput>().single().radioItems.first { it.value == "current_balance" } as View).performClick()
        // The select opens on its label, so the bank account is picked on the wheel.
        activity.views().filterIsInstance<WheelPickerView>().single().selectedIndex = 1
        // Presses each button in turn, each press waiting for its step to show it.
        listOf("Continue", "Make payment", "Done").forEach { activity.press(it) }
        activity.await<ReviewUsFragment>().requireView().findViewById<View>(R.id.toggle_thumb_up).performClick()
        // Review us closes after a thumbs up, and the positive answer is stored in prefs.
        waitUntil("review us to close") { activity.fragment<ReviewUsFragment>() == null }
        assertTrue(AppRun.prefs.positiveFeedbackReceived)
        assertEquals("positive", events("ReviewUs").single().getString("feedback"))
    }
}

/**
 * Returns the view and all of its descendants depth-first, each parent before its children.
 */
private fun View.all(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * Every view in the window, including those outside any fragment's view.
 */
private fun MainActivity.views() = window.decorView.all()

/** Taps a workflow step's button by its name, once shown. */
private fun MainActivity.press(name: String) {
    // The last matching shown button, so the newest step wins when older steps remain in the tree.
    fun button() = views().lastOrNull { it is WorkflowActionButton && it.displayName == name && it.isShown }
    waitUntil("a step with \"$name\"") { button() != null }
    // Starts at the TextView carrying the name and climbs the parents to the first view with a
    // click listener, because the label itself may not take clicks.
    generateSequence(button()!!.all().last { (it as? TextView)?.text?.toString() == name }) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick()
}

/**
 * Collects the texts of shown TextViews depth-first. A hidden group yields nothing for any of its
 * children.
 */
private fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the "More" button of the card (a row of the list) showing the text. */
private fun View.clickText(text: String) {
    // Depth-first search for the first shown TextView whose text equals the given text exactly.
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // Climbs from that text to the list row, the view whose parent is the RecyclerView, and clicks
    // that row's viewMoreBtn. first() throws if the text is not inside any row.
    generateSequence(find(this)) { it.parent as? View }.first { it.parent is RecyclerView }
        .findViewById<View>(R.id.viewMoreBtn).performClick()
}
