/*
 * Checks, in a logged-in app backed by the test bank servers, how the payment history screen
 * orders card and loan payments and how a rewards redemption changes the points balance. Each test
 * gets a fresh LoggedInApp from loggedInWithAccounts in start and closes it in finish, and the
 * class hook reads AppRun.servers before any app exists. A test opens a fragment through a nav
 * direction and waits until its view model or views hold data. It then compares what is shown with
 * the customer's records in the bank store. The redeem test changes that shared store and restores
 * it before it ends.
 */
package inc.zerofinancial.level.app.ui.trx

import android.view.View
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanTaskListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.RewardsFragment
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.settings.LoggedInApp
import inc.zerofinancial.level.app.ui.trx.PaymentHistoryViewModelImpl.PaymentGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The rules the transactions, payments and rewards jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class TrxRulesTest {
    companion object {
        /** The stand-in servers start before the first app is made: its HTTP clients take their proxy when built. */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }
    private lateinit var run: LoggedInApp
    /**
     * A getter, so it reads the current run's customer on every use. The !! fails the test if that
     * customer has no card.
     */
    private val card get() = run.customer.card!!

    @Before fun start() { run = loggedInWithAccounts() }
    @After fun finish() { if (::run.isInitialized) run.close() }

    /**
     * with(run) lets open, idle, waitUntil and customer resolve against the LoggedInApp.
     */
    @Test fun cardPaymentsAreNewestFirst() = with(run) {
        // open returns only once the predicate holds, here once at least one card transaction
        // model is listed. This keeps the assertion off an empty or still-loading list.
        val cardHistory = open<PaymentHistoryFragment>(NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(card.uuid,
            ProductType.CREDIT_CARD)) { f -> f.viewModel.models.value.orEmpty().any { it is CreditCardTrxListItemHolder.Model } }
        // The expected amounts are the bank's card payments sorted newest first; the actual ones
        // are the card rows in list order. Equal lists need both the same amounts and the same
        // order. For example, payments dated the 3rd, 10th and 7th for 100, 200 and 300 cents must
        // show as 200, 300, 100.
        assertEquals(card.payments.sortedByDescending { it.date }.map { it.cents },
            cardHistory.viewModel.models.value!!.filterIsInstance<CreditCardTrxListItemHolder.Model>().map { it.payment!!.amountInCents })
    }

    @Test fun loanPaymentsSplitIntoFutureAndPastNewestFirst() = with(run) {
        val loan = customer.loan!!
        loanDetailsSynced(loan.uuid)
        val loanHistory = open<PaymentHistoryFragment>(NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(loan.uuid,
            ProductType.LOAN)) { f -> f.viewModel.models.value.orEmpty().any { it is LoanPaymentListItemHolder.Model } }
        // The reload runs asynchronously, and idle lets it finish before models is read.
        loanHistory.viewModel.refreshPayments(PaymentGroup.FUTURE)
        idle()
        val future = loanHistory.viewModel.models.value!!.filterIsInstance<LoanPaymentListItemHolder.Model>()
        // The future group must hold exactly the bank's "scheduled" loan payments, in the bank's
        // order, compared as cents.
        assertEquals(loan.payments.filter { it.status == "scheduled" }.map { it.cents }, future.map { it.payment.amountInCents })

        loanHistory.viewModel.refreshPayments(PaymentGroup.PAST)
        idle()
        // The past group mixes payment rows and task rows, and each is mapped to its date. Any
        // other model type fails the cast and so fails the test.
        val past = loanHistory.viewModel.models.value!!.map {
            (it as? LoanPaymentListItemHolder.Model)?.payment?.date ?: (it as LoanTaskListItemHolder.Model).task.date
        }
        // Every completed payment and every task must appear, with nothing else.
        assertEquals(loan.payments.count { it.status == "completed" } + loan.tasks.size, past.size)
        // A null date counts as the epoch, so it belongs last. The list must already be newest
        // first: [Mar 5, null, Mar 1] would sort to [Mar 5, Mar 1, null] and fail.
        assertEquals(past.sortedByDescending { it ?: Date(0) }, past)
    }

    @Test fun aRedeemLowersThePoints() = with(run) {
        // The starting balance, read from the bank store before the screen opens.
        val points = customer.points
        // Waits for the header to show the balance with grouping ("%,d" turns 12500 into "12,500"
        // in an English locale) and for the eligibility status to load. Only then does the redeem
        // button's enabled state mean anything.
        val rewards = open<RewardsFragment>(NavGraphLoggedInDirections.actionGlobalToRewardsFragment(card.uuid)) { f ->
            f.binding.headerContent.pointsBalance.text.toString() == "%,d".format(points) && f.viewModel.eligibilityStatus.value != null
        }
        assertTrue(rewards.binding.headerContent.redeemButton.isEnabled)
        rewards.binding.headerContent.redeemButton.performClick()
        waitUntil("redeem sheet") { rewards.binding.redeemContainer.root.visibility == View.VISIBLE }
        // The sheet shows the total without grouping, so 12500 is expected as "12500".
        assertEquals(points.toString(), rewards.binding.redeemContainer.rewardsTotalPoints.text.toString())

        // Calls the slide listener's onSlideDone directly, in place of a swipe gesture.
        rewards.binding.redeemContainer.slideRedeemButton.slideListener!!.onSlideDone()
        // The redeem is asynchronous, so this waits until both the success view shows and the
        // header reads "0".
        waitUntil("redeemed") {
            rewards.binding.successRedeemContainer.root.visibility == View.VISIBLE &&
                rewards.binding.headerContent.pointsBalance.text.toString() == "0"
        }
        // The store now holds zero points and exactly one redemption for the whole amount; single
        // fails on none or several.
        assertEquals(0, customer.points)
        assertEquals(points, customer.redemptions.single().points)
        // The bank's store outlives this test: give the points back for the other tests.
        customer.points = points
        customer.redemptions.clear()
    }
}
