/*
 * Checks the rules kept by OnBoardingStepManager, a shared singleton, against a real preferences
 * store under Robolectric. Before each test, setUp builds a preferences manager and a gateway that
 * need each other and empties both of the manager's step lists. The first test queues three steps
 * and drains them. The others feed category lists or stored times and counters into the decision
 * methods and assert which prompts may show.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager.OnboardingStep
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPrefsManagerImpl
import inc.zerofinancial.level.manager.ZeroSharedStateManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the onboarding flow and the home prompts rest on: step order and skipping, and the display limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingRulesTest {
    private lateinit var prefs: ZeroPrefsManager
    private lateinit var gateway: ZeroGatewayManager
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), used to place the last
     * onboarding time a number of days back.
     */
    private val day = 24L * 60 * 60 * 1000

    @Before fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var gatewayRef: ZeroGatewayManager? = null
        // The preferences manager is given a lambda in place of the gateway, because the gateway
        // itself needs prefs. The lambda reads gatewayRef, which is filled on the next line, so
        // calling it before then fails on the !!.
        prefs = ZeroPrefsManagerImpl(context.getSharedPreferences("rules", Context.MODE_PRIVATE), ZeroSharedStateManagerImpl()) { gatewayRef!! }
        gateway = ZeroGatewayManagerImpl(context, prefs).also { gatewayRef = it }
        // The step lists live on a shared object and would keep steps from an earlier test, so
        // both are emptied before each one.
        OnBoardingStepManager.availableOnboardingSteps.clear()
        OnBoardingStepManager.allOnboardingStepsOrder.clear()
    }

    @Test fun stepsComeOnceInOrderAndProgressGrows() {
        val ids = listOf(R.id.activate_creditCard_fragment_onboarding, R.id.fragment_enable_notifications_onboarding, R.id.fragment_onboarding_paperless)
        OnBoardingStepManager.availableOnboardingSteps.addAll(ids.map { OnboardingStep(it, true) })
        OnBoardingStepManager.allOnboardingStepsOrder.addAll(OnBoardingStepManager.availableOnboardingSteps)

        // generateSequence stops at the first null, so this collects every queued step until
        // getNextStep runs out.
        val seen = generateSequence { OnBoardingStepManager.getNextStep() }.map { it.fragmentId }.toList()
        assertEquals(ids, seen)
        assertNull(OnBoardingStepManager.getNextStep())
        // With three steps in the order list, positions 0, 1 and 2 are expected to report 25, 50
        // and 75.
        assertEquals(listOf(25, 50, 75), ids.map { OnBoardingStepManager.getProgressForDestination(it) })
        // The order is kept after the queue is drained, so a skipped step still reports its place.
        assertEquals(1, OnBoardingStepManager.getCurrentStepIndex(R.id.fragment_enable_notifications_onboarding))
    }

    @Test fun ineligibleStepsAreSkipped() {
        // Reminders are already on and purchase notifications off, so only the purchase prompt is
        // expected.
        val enabled = listOf(category(REMINDER, true), category(PURCHASE, false))
        assertFalse(OnBoardingStepManager.shouldShowEnablePaymentNotification(enabled))
        assertTrue(OnBoardingStepManager.shouldShowEnablePurchaseNotification(enabled))
        // Null input is expected to rule out the card and paperless steps.
        assertFalse(OnBoardingStepManager.shouldShowActivateCard(null))
        assertFalse(OnBoardingStepManager.shouldShowPaperless(null))
    }

    @Test fun promptsWaitThirtyDaysAfterTheLastOne() {
        // 29 days back is one day short of the wait, and exactly 30 days back is enough.
        prefs.lastOnboardingTime = System.currentTimeMillis() - 29 * day
        assertFalse(OnBoardingStepManager.isReadyToShowOnboardingSteps(gateway, prefs))
        prefs.lastOnboardingTime = System.currentTimeMillis() - 30 * day
        assertTrue(OnBoardingStepManager.isReadyToShowOnboardingSteps(gateway, prefs))
    }

    @Test fun reminderAndPurchasePromptsShowAtMostThreeTimes() {
        val off = listOf(category(REMINDER, false), category(PURCHASE, false))
        var reminders = 0
        var purchases = 0
        // Five rounds against a limit of three. The counters grow only when a prompt was allowed,
        // as on home, so the last two rounds must be refused.
        repeat(5) {
            // Home counts a prompt each time it shows one.
            if (OnBoardingStepManager.isReadyToShowPaymentReminder(off, gateway, prefs)) { reminders++; prefs.paymentRemindersCount++ }
            if (OnBoardingStepManager.isReadyToShowPurchaseNoti(off, gateway, prefs)) { purchases++; prefs.purchaseNotiCount++ }
        }
        assertEquals(3, reminders)
        assertEquals(3, purchases)
        // Once turned on, the prompt is not shown at all.
        prefs.paymentRemindersCount = 0
        assertFalse(OnBoardingStepManager.isReadyToShowPaymentReminder(listOf(category(REMINDER, true)), gateway, prefs))
    }

    private val REMINDER = NotificationCategoryType.PAYMENT_REMINDER.type
    private val PURCHASE = NotificationCategoryType.PURCHASE_NOTIFICATION.type

    /**
     * Every category uses the same product id, "p1".
     */
    private fun category(id: String, enabled: Boolean) =
        ProductNotifCategoryModel(notificationCategoryId = id, enabled = enabled, productId = "p1")
}
