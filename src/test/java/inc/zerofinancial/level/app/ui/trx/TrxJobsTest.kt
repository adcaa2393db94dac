/*
 * Tests the card and loan money screens: transaction lists, payment history and details,
 * statements with their PDF, and rewards. Each test runs on a fresh app from loggedInWithAccounts,
 * whose setup waits until the card's points and payments are stored. Screens are opened with
 * open(), which navigates and waits until the fragment's view model holds the wanted rows.
 * Assertions then compare those rows with the server's customer record. One test builds its own
 * TrxUseCasesImpl from the live one's private repositories, read by reflection, with the
 * transactions repository wrapped so that a page fails.
 */
package inc.zerofinancial.level.app.ui.trx

import android.view.View
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardCashBackRewardsHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxGraphQLListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.OneTimePaymentHolder
import inc.zerofinancial.level.app.ui.holders.product.RewardsFragment
import inc.zerofinancial.level.app.ui.holders.product.RewardsHistoryListFragment
import inc.zerofinancial.level.app.ui.holders.settings.StatementYearHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxAmountItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxMerchantInfoItemHolder
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsFragment
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.settings.LoggedInApp
import inc.zerofinancial.level.app.ui.statement.StatementListFragment
import inc.zerofinancial.level.app.ui.trx.detail.PaymentDetailsFragment
import inc.zerofinancial.level.app.ui.trx.detail.TrxDetailFragment
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.TrxUseCasesImpl
import inc.zerofinancial.level.manager.ZeroUserManager
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.formatMoney
import java.io.File

/** Each transactions, payments, statements and rewards job, run from the program's start against the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class TrxJobsTest {
    companion object {
        /** The stand-in servers start before the first app is made: its HTTP clients take their proxy when built. */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }
    private lateinit var run: LoggedInApp
    /**
     * Read through run on each access, after start() has set it. The !! fails if the customer has
     * no card or no loan.
     */
    private val card get() = run.customer.card!!
    private val loan get() = run.customer.loan!!

    @Before fun start() { run = loggedInWithAccounts() }
    @After fun finish() { if (::run.isInitialized) run.close() }

    /**
     * The statement's rows come from the transactions query, and its date filter keeps what posted after the previous
     * statement's end, up to and including its own end date.
     */
    @Test fun transactionsOfAStatementComeFromTheTransactionsQuery() = with(run) {
        // Takes the second-to-last statement, so the card must list at least two.
        val statement = card.statements[card.statements.size - 2]
        // Opens the list for that statement's end date. It is ready once any GraphQL transaction
        // row is present.
        val list = open<CreditCardTrxListDeprecatedFragment>(NavGraphLoggedInDirections
            .actionGlobalToCreditCardTrxListDeprecatedFragment(card.uuid, statement.end.toString())) { f ->
            f.viewModel.sectionModels.value.orEmpty().flatMap { it.items }.any { it is CreditCardTrxGraphQLListItemHolder.Model }
        }
        val shown = list.viewModel.sectionModels.value!!.flatMap { it.items }.filterIsInstance<CreditCardTrxGraphQLListItemHolder.Model>()
        // Every row shown must belong to the statement's own transactions.
        assertTrue(shown.all { row -> statement.trx.any { it.id == row.trx.uuid } })
        val ids = shown.map { it.trx.uuid }
        // Postings land the day after the purchase: one made on the end date posts in the next period.
        val expected = card.trx.filter { it.kind == "posted" && !it.date.isBefore(statement.start) && !it.postDate!!.isAfter(statement.end) }
        // Compared as sets, so order does not matter. The next line separately rules out a row
        // shown twice, which set equality would hide.
        assertEquals(expected.map { it.id }.toSet(), ids.toSet())
        assertEquals(ids.size, ids.toSet().size)
    }

    /** A statement date the card does not list opens on "Recent", the open period's transactions. */
    @Test fun anUnlistedStatementDateOpensTheRecentTransactions() = with(run) {
        // Passes the first statement's start where the screen expects a statement end date.
        val list = open<CreditCardTrxListDeprecatedFragment>(NavGraphLoggedInDirections
            .actionGlobalToCreditCardTrxListDeprecatedFragment(card.uuid, card.statements.first().start.toString())) { f ->
            f.viewModel.sectionModels.value.orEmpty().flatMap { it.items }.any { it is CreditCardTrxGraphQLListItemHolder.Model }
        }
        val items = list.viewModel.sectionModels.value!!.flatMap { it.items }
        assertEquals("Recent", items.filterIsInstance<StatementYearHolder.Model>().single().year)
        // containsAll lets the list show more rows than these posted ones, as long as none of them
        // is missing.
        val expected = card.trx.filter { it.kind == "posted" && it.date.isAfter(card.statements.last().end) }
        assertTrue(items.filterIsInstance<CreditCardTrxGraphQLListItemHolder.Model>().map { it.trx.uuid }.containsAll(expected.map { it.id }))
    }

    @Test fun theLocalListPagesTransactionsAndPayments() = with(run) {
        val list = open<CreditCardTrxListFragment>(NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(card.uuid)) { f ->
            f.viewModel.sectionModels.value.orEmpty().isNotEmpty()
        }
        // Runs the full sync to completion on the IO dispatcher, bounded at 20 s, before the list
        // is reopened from local data.
        runBlocking(Dispatchers.IO) { withTimeout(20_000) { list.viewModel.trxUseCases.syncAllCreditCardTrx(card.uuid).collect {} } }
        nav.popBackStack()
        val again = open<CreditCardTrxListFragment>(NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(card.uuid)) { f ->
            f.viewModel.sectionModels.value.orEmpty().flatMap { it.items }.any { (it as? CreditCardTrxListItemHolder.Model)?.trx != null }
        }
        val rows = again.viewModel.sectionModels.value!!.flatMap { it.items }.filterIsInstance<CreditCardTrxListItemHolder.Model>()
        // The reopened list must hold between 1 and 30 rows, and some rows must carry a payment.
        assertTrue(rows.size in 1..30)
        assertTrue(rows.any { it.payment != null })
    }

    /** A page that fails during the full sync ends it with an Error, and the last sync time is not moved. */
    @Test fun aPageThatFailsEndsTheFullSyncWithAnError() = with(run) {
        val list = open<CreditCardTrxListFragment>(NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(card.uuid)) { f ->
            f.viewModel.sectionModels.value.orEmpty().isNotEmpty()
        }
        // The cast and the getDeclaredField reads depend on TrxUseCasesImpl's private field names,
        // so renaming one breaks this test at run time, not at compile time.
        val useCases = list.viewModel.trxUseCases as TrxUseCasesImpl
        fun part(name: String) = TrxUseCasesImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(useCases)
        val bank = part("trxRepo") as ITrxDataRepository
        var requests = 0
        // The bank answers the first request (the count) and fails the page after it, as the repository reports a 503.
        val failing = object : ITrxDataRepository by bank {
            // requests++ == 0 compares before incrementing. Call 1 sees 0 and goes to the real
            // repository, call 2 sees 1 and gets the Error, and requests then reads 2.
            override suspend fun syncCreditCardTrx(productUuid: String, offset: Int, size: Int, ccTrxLastSyncDateTime: String?) =
                if (requests++ == 0) bank.syncCreditCardTrx(productUuid, offset, size, ccTrxLastSyncDateTime)
                else flowOf(Result.Error<CreditCardTrxResponse>(Result.ErrorType.HttpError(Throwable("down"))))
        }
        // The other repositories, the prefs and the user manager come from the app's own instance,
        // so only the failing page differs from the app's sync.
        val sync = TrxUseCasesImpl(failing, part("trxGraphQLRepo") as ITrxDataGraphQLRepository,
            part("paymentRepo") as IPaymentDataGraphQLRepository, AppRun.prefs, part("userManager") as ZeroUserManager)
        val lastSync = AppRun.prefs.getCCTrxLastSyncDateTime(card.uuid)
        val results = runBlocking(Dispatchers.IO) { withTimeout(20_000) { sync.syncAllCreditCardTrx(card.uuid).toList() } }
        // Exactly two requests: after the failed page the sync neither retries nor asks for
        // further pages.
        assertEquals(2, requests)
        // results.toString() is the failure message, and the single emitted value must be an
        // Error.
        assertTrue(results.toString(), results.single() is Result.Error)
        assertEquals(lastSync, AppRun.prefs.getCCTrxLastSyncDateTime(card.uuid))
    }

    @Test fun paymentHistoryAndLoanPayments() = with(run) {
        // The card's screen syncs its payments with their method and account (CreditCardServicingDashQuery).
        open<CreditCardDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(card.uuid)) { f ->
            f.viewModel.bottomModels.value.orEmpty().filterIsInstance<CreditCardTrxOverviewHolder.Model>().any { !it.isLocal }
        }
        // Opened only after the card screen's sync has produced a non-local overview.
        val history = open<PaymentHistoryFragment>(NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(card.uuid, ProductType.CREDIT_CARD)) { f ->
            f.viewModel.models.value.orEmpty().any { it is CreditCardTrxListItemHolder.Model }
        }
        val rows = history.viewModel.models.value!!.filterIsInstance<CreditCardTrxListItemHolder.Model>()
        // One history row is expected for each payment in the server's record.
        assertEquals(card.payments.size, rows.size)
        // The bank's paid statements are posted payments, made from the customer's bank account.
        assertTrue(rows.all { it.payment!!.state == CreditCardPaymentStatus.POSTED })
        // The row's click action is invoked with a throwaway View, which opens the payment's
        // detail screen.
        rows.first().clickAction(View(activity))
        waitUntil("the payment's details") { (fragment as? TrxDetailFragment)?.viewModel?.models?.value.orEmpty().isNotEmpty() }
        val details = (fragment as TrxDetailFragment).viewModel.models.value!!.filterIsInstance<TrxAmountItemHolder.Model>()
        assertEquals("ACH", details.single { it.label == R.string.payment_type_detail }.displayAmount)
        assertEquals("*${customer.bankAccount!!.last4}", details.single { it.label == R.string.bank_account }.displayAmount)

        // Two pops leave the detail and the history screens before the loan is opened.
        nav.popBackStack()
        nav.popBackStack()
        // The scheduled payment changed to $278.28 (as its edit workflow does): 278.28 is 27827.99... cents as a double.
        loan.nextInstallment!!.cents = 27828
        // The loan's payments come with its dashboard's sync; its "all" button opens the list.
        loanDetailsSynced(loan.uuid).viewModel.models.value!!.filterIsInstance<LoanPaymentOverviewHolder.Model>().single().allPaymentButtonClick!!()
        waitUntil("the loan's payment list") { (fragment as? LoanPaymentListFragment)?.viewModel?.sectionModels?.value.orEmpty().isNotEmpty() }
        val loans = fragment as LoanPaymentListFragment
        val sections = loans.viewModel.sectionModels.value!!
        // Exactly two sections, with scheduled before posted.
        assertEquals(listOf(TrxGroupEnum.SCHEDULED.raw, TrxGroupEnum.POSTED.raw), sections.map { it.key })
        val loanRows = sections.flatMap { it.items }.filterIsInstance<LoanPaymentListItemHolder.Model>()
        // Both lists are sorted, so amounts are compared regardless of row order.
        assertEquals(loan.payments.map { it.cents }.sorted(), loanRows.map { it.payment.amountInCents }.sorted())
    }

    @Test fun transactionDetailShowsTheMerchantAndPaymentDetailTheAmount() = with(run) {
        val list = open<CreditCardTrxListFragment>(NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(card.uuid)) { f ->
            f.viewModel.sectionModels.value.orEmpty().isNotEmpty()
        }
        // The full sync runs first so that the chosen purchase exists locally before its detail
        // opens.
        runBlocking(Dispatchers.IO) { withTimeout(20_000) { list.viewModel.trxUseCases.syncAllCreditCardTrx(card.uuid).collect {} } }
        val purchase = card.trx.first { it.kind == "posted" && !it.isPayment }
        val detail = open<TrxDetailFragment>(NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(card.uuid,
            ProductType.CREDIT_CARD, TrxType.TRANSACTION, purchase.id)) { f ->
            f.viewModel.models.value.orEmpty().any { it is TrxMerchantInfoItemHolder.Model }
        }
        val merchant = detail.viewModel.models.value!!.filterIsInstance<TrxMerchantInfoItemHolder.Model>().single()
        assertEquals(purchase.merchant, merchant.trx.merchant?.name)
        // The merchant must also appear on screen, not only in the model.
        waitFor(purchase.merchant)

        val payment = card.payments.first()
        val paymentDetail = open<PaymentDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(card.uuid,
            ProductType.CREDIT_CARD, payment.uuid)) { f -> f.viewModel.models.value.orEmpty().isNotEmpty() }
        val amount = paymentDetail.viewModel.models.value!!.filterIsInstance<OneTimePaymentHolder.Model>().first()
        assertEquals(R.string.payment_amount, amount.label)
        // Either form from formatMoney is accepted: with cents, or without them when the amount is
        // whole.
        assertTrue(amount.text in listOf(formatMoney(payment.cents), formatMoney(payment.cents, noCentsIfWhole = true)))
    }

    @Test fun aStatementPdfIsDownloadedForItsScreen() = with(run) {
        val statements = open<StatementListFragment>(NavGraphLoggedInDirections.actionGlobalToStatementListFragment(card.uuid, card.lastFour)) { f ->
            f.viewModel.models.value.orEmpty().any { it is FeatureMenuSimpleHolder.Model }
        }
        val rows = statements.viewModel.models.value!!.filterIsInstance<FeatureMenuSimpleHolder.Model>()
        // There is at most one row per statement, and at least one row.
        assertTrue(rows.size in 1..card.statements.size)
        // Files already present are recorded so that only a newly written file counts as the
        // download.
        val before = app.filesDir.walk().filter(File::isFile).toSet()
        rows.first().itemClickAction!!.invoke(View(activity))
        waitUntil("pdf screen") { nav.currentDestination?.id == R.id.fragment_pdf_renderer }
        waitUntil("pdf file") {
            // The new file must begin with the %PDF signature. take(4) gives a list, so the bytes
            // are compared as lists.
            app.filesDir.walk().filter(File::isFile).any { it !in before && it.readBytes().take(4) == "%PDF".toByteArray().toList() }
        }
        // Drawing it needs PdfRenderer's native pdfium, which Robolectric lacks: there the screen then leaves with its
        // error toast, and its save button (a folder picked in the system's picker) is not reached.
    }

    @Test fun rewardsShowPointsEligibilityAndHistory() = with(run) {
        // The card screen's rewards card ("view rewards") opens them.
        open<CreditCardDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(card.uuid)) { f ->
            f.viewModel.topModels.value.orEmpty().any { it is CreditCardCashBackRewardsHolder.Model }
        }.viewModel.topModels.value!!.filterIsInstance<CreditCardCashBackRewardsHolder.Model>().single().tipAction()
        // The header must show the points with thousands separators, for example 12345 as 12,345,
        // and eligibility must have loaded.
        waitUntil("rewards", seconds = 60) { (fragment as? RewardsFragment)?.let { f ->
            f.binding.headerContent.pointsBalance.text.toString() == "%,d".format(customer.points) && f.viewModel.eligibilityStatus.value != null } == true }
        val rewards = fragment as RewardsFragment
        // The eligible flag sits in the second part of the eligibility pair.
        assertTrue(rewards.viewModel.eligibilityStatus.value!!.second!!.eligible!!)
        assertTrue(rewards.binding.headerContent.redeemButton.isEnabled)

        rewards.binding.allTrxButton.performClick()
        waitUntil("history") { (fragment as? RewardsHistoryListFragment)?.viewModel?.sectionModels?.value != null }
        val history = fragment as RewardsHistoryListFragment
        // The empty view must be visible exactly when the customer has no redemptions. Comparing
        // the two booleans checks both directions.
        assertEquals(customer.redemptions.isEmpty(), history.binding.emptyTrxContainer.visibility == View.VISIBLE)
    }
}
