/*
 * Runs home, offers and product-screen journeys in a Robolectric logged-in app against shared stub
 * servers. The servers start once for the class, and each test calls start with a customer's
 * email. start marks onboarding and what's-new as seen, opens a LoggedInApp and waits for home's
 * product cards. Tests then move by bottom navigation, global navigation directions, taps or
 * direct view-model calls, and poll view models and visible views with waitUntil. Tests that add
 * to the shared bank store undo it in finally, because later tests see the same store.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braze.enums.CardKey
import com.braze.models.cards.Card
import com.google.android.material.bottomnavigation.BottomNavigationView
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.allFragments
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleItemHolder
import inc.zerofinancial.level.app.ui.holders.generics.FreeToolsItemHolder
import inc.zerofinancial.level.app.ui.holders.generics.LoanItemHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.holders.generics.SavvyItemHolder
import inc.zerofinancial.level.app.ui.holders.home.CreditCardProductCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomePendingApplicationCardHolder
import inc.zerofinancial.level.app.ui.holders.home.LoanProductCardHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardDetailsCardHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardPaymentDetailsHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanDetailsHeaderHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentDetailsHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentOverviewHolder
import inc.zerofinancial.level.app.ui.main.SavvyMoneyFragment
import inc.zerofinancial.level.app.ui.menu.MoreActionsMenuFragment
import inc.zerofinancial.level.app.ui.onboarding.FeatureId
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsFragment
import inc.zerofinancial.level.app.ui.product.LoanDetailsFragment
import inc.zerofinancial.level.app.ui.product.PaymentProtectionEnrollmentFragment
import inc.zerofinancial.level.app.ui.product.PaymentProtectionEnrollmentViewModel
import inc.zerofinancial.level.app.ui.product.ProductOverviewFragment
import inc.zerofinancial.level.app.ui.settings.LoggedInApp
import inc.zerofinancial.level.app.ui.trx.open
import inc.zerofinancial.level.domain.usecasemodels.ApplicationHomeOverView
import inc.zerofinancial.level.domain.usecasemodels.ApplicationProductType
import inc.zerofinancial.level.domain.usecasemodels.ApplicationStage
import inc.zerofinancial.level.domain.usecasemodels.ApplicationStatus
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import stubs.server.formatMoney

/** Each home, offers and product job, run from the program's start, logged in, against the stand-in bank. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * One server set is shared by every test in the class; the store changes tests make stay until
     * they remove them.
     */
    companion object {
        private lateinit var servers: StubServers
        @BeforeClass @JvmStatic fun startServers() { servers = StubServers.start() }
        @AfterClass @JvmStatic fun stopServers() = servers.stop()
    }

    /**
     * Holds the app of the current test so finish can close it.
     */
    private var run: LoggedInApp? = null
    /**
     * The preferences are written before the app is built so home opens uncovered. run is set
     * before the wait, so a wait that fails still leaves the app for finish to close.
     */
    private fun start(email: String = "avery.tester@customer.example"): LoggedInApp {
        // A returning customer (onboarding done, its steps and every what's-new card shown): home is not covered by them.
        AppRun.prefs.apply {
            // A recent last-onboarding time and firstTimeLogin false mark the customer as
            // returning.
            setFirstTimeLogin(false); setLastOnboardingTime(System.currentTimeMillis())
            // Every FeatureId is recorded as shown, so no what's-new card appears.
            setWhatsNewCardsLastShownAvailable(FeatureId.values().map { it.id }.toSet())
        }
        // As a person does, each job starts once home shows the customer's products (their sync has stored them).
        return LoggedInApp(servers, email).also { run = it }.apply {
            // Succeeds once a resumed HomeFragment holds a card or a loan model; it does not need
            // both.
            waitUntil("product cards") { activity.allFragments().filterIsInstance<HomeFragment>().any { home ->
                home.isResumed && home.viewModel.models.value.orEmpty().any { it is CreditCardProductCardHolder.Model || it is LoanProductCardHolder.Model } } }
        }
    }
    /**
     * run is null when a test never reached start's LoggedInApp.
     */
    @After fun finish() { run?.close() }

    /**
     * Takes the last resumed fragment of type F; last throws if none is resumed.
     */
    private inline fun <reified F : Fragment> LoggedInApp.shown(): F =
        activity.allFragments().filterIsInstance<F>().last { it.isResumed }

    private inline fun <reified F : Fragment> LoggedInApp.waitShown(): F {
        // Waits for a resumed F before shown, so shown does not throw on a screen still opening.
        waitUntil("${F::class.simpleName}") { activity.allFragments().any { it is F && it.isResumed } }
        return shown()
    }

    @Test fun homeShowsTheCustomersCardAndLoanAndOpensTheCard() = with(start()) {
        val home = waitShown<HomeFragment>()
        // start needs only one product model; this waits until both the card and the loan are
        // present.
        waitUntil("product cards") {
            home.viewModel.models.value.orEmpty().let { m -> m.any { it is CreditCardProductCardHolder.Model } && m.any { it is LoanProductCardHolder.Model } }
        }
        val models = home.viewModel.models.value!!
        // single asserts that exactly one card model is on home.
        val card = models.filterIsInstance<CreditCardProductCardHolder.Model>().single()
        assertEquals(customer.card!!.uuid, card.product.uuid)
        assertEquals(customer.loan!!.uuid, models.filterIsInstance<LoanProductCardHolder.Model>().single().product.uuid)
        assertEquals("Avery", home.viewModel.customerFirstName)
        // The text is "Credit Card (", a bullet (U+2022), a space, the last four digits and ")".
        waitFor("Credit Card (\u2022 ${customer.card!!.lastFour})")

        // Calls the model's click action directly with the card's uuid instead of tapping the
        // view.
        card.clickAction!!(card.product.uuid)
        waitUntil("card details") { nav.currentDestination?.id == R.id.fragment_credit_details }
    }

    @Test fun aCardNotYetActivatedIsOnHomeAndItsCardmemberAgreementInAgreements() = with(start("blake.newcard@customer.example")) {
        // This customer's card still shows on home.
        waitFor("Credit Card (\u2022 ${customer.card!!.lastFour})")
        go(NavGraphLoggedInDirections.actionGlobalToAgreementsFragment())
        waitFor(string(R.string.cardmember_agreements))
    }

    @Test fun offersTabOffersALoanAndTheCreditScore() = with(start("casey.borrower@customer.example")) {
        // Setting selectedItemId goes through the bottom navigation's listener, as a tap on the
        // tab would.
        views().filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.menu_item_offers
        val offers = waitShown<OffersFragment>()
        // The loan offer is the signal that the list has loaded; the savvy and free-tools items
        // are checked in that same snapshot.
        waitUntil("offers") { offers.viewModel.models.value.orEmpty().any { it is LoanItemHolder.Model } }
        val models = offers.viewModel.models.value!!
        assertTrue(models.any { it is SavvyItemHolder.Model })
        assertTrue(models.any { it is FreeToolsItemHolder.Model })
    }

    @Test fun anOfferCardThatDoesNotApplyLeavesNoFeaturedOffersHeader() = with(start("casey.borrower@customer.example")) {
        views().filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.menu_item_offers
        val offers = waitShown<OffersFragment>()
        waitUntil("offers") { offers.viewModel.models.value.orEmpty().any { it is LoanItemHolder.Model } }
        // The payment protection offer arrives; a customer without a card is not eligible for it.
        val offer = Card(JSONObject("""{"id":"pp-offer","ca":0,"ea":-1,"e":{"button_action":"payment_protection_enrollment_page"}}"""),
            CardKey.Provider(true))
        // Feeds the content card straight into the view model.
        offers.viewModel.populateMarketContentCards(listOf(offer))
        // Lets the posted model update run before the list is read.
        idle()
        val models = offers.viewModel.models.value!!
        assertTrue(models.any { it is LoanItemHolder.Model })
        // The loan offer stays, but no featured-offers header is left above an empty section.
        assertTrue(models.none { it is FeatureMenuHeaderHolder.Model && it.titleID == R.string.featured_offers })
    }

    /** The address of the page the app hands to the browser. */
    private fun LoggedInApp.browsed(): String = shadowOf(activity).nextStartedActivity.data.toString()

    @Test fun theLoanOffersApplyButtonOpensTheApplicationWithoutTheAccessToken() = with(start("casey.borrower@customer.example")) {
        views().filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.menu_item_offers
        val offers = waitShown<OffersFragment>()
        waitUntil("offers") { offers.viewModel.models.value.orEmpty().any { it is LoanItemHolder.Model } }
        // Taps the loan offer's apply button by its label.
        tap(string(R.string.loan_btn))
        // An exact match, so any extra query parameter, such as a token, fails the test.
        assertEquals("https://loans.example/apply?start=1", browsed())
    }

    @Test fun theReapplyCardsCheckYourRateOpensTheApplicationWithoutTheAccessToken() = with(start("casey.borrower@customer.example")) {
        // This button is on home, so no tab is selected first.
        tap(string(R.string.check_your_rate_text))
        assertEquals("https://loans.example/apply?start=1", browsed())
    }

    @Test fun aPendingApplicationsButtonOpensThePortalWithoutTheAccessToken() = with(start()) {
        // Builds an open, personal-stage installment application of 500.0 directly; the nulls are
        // fields this button does not use.
        val application = ApplicationHomeOverView("application-1", ApplicationStatus.OPEN, ApplicationStage.PERSONAL,
            ApplicationProductType.INSTALLMENT, null, null, null, null, 500.0, null)
        val model = HomePendingApplicationCardHolder.Model(application, app.mPrefsManager)
        @Suppress("UNCHECKED_CAST")
        val holder = model.createViewHolder(FrameLayout(activity)) as BaseViewHolder<HomePendingApplicationCardHolder.Model, *>
        holder.bind(model)
        holder.itemView.findViewById<View>(R.id.action_button).performClick()
        // The application id becomes the last path segment, with no query string.
        assertEquals("https://portal.example/apply/application-1", browsed())
    }

    @Test fun creditCardDetailsShowTheCardAndTheTransactionsOfAStatement() = with(start()) {
        val card = customer.card!!
        // The condition waits for the card face and for a transaction overview loaded from the
        // server (not local).
        val details = open<CreditCardDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(card.uuid)) { f ->
            f.viewModel.topModels.value.orEmpty().any { it is CreditCardDetailsCardHolder.Model } &&
                f.viewModel.bottomModels.value.orEmpty().filterIsInstance<CreditCardTrxOverviewHolder.Model>().any { !it.isLocal }
        }
        val face = details.viewModel.topModels.value!!.filterIsInstance<CreditCardDetailsCardHolder.Model>().single()
        assertEquals(card.lastFour, face.lastFour)
        // There is one more date option than there are statements; for example, 3 statements give
        // 4 options.
        assertTrue(details.viewModel.dateOptions.size == card.statements.size + 1)

        // Picks the second-to-last statement; the card needs at least three statements, because
        // the previous end at size - 3 is read below.
        val statement = card.statements[card.statements.size - 2]
        // The option's key is the statement end date's toString.
        details.viewModel.onDateSelected(details.viewModel.dateOptions.first { it.key == statement.end.toString() }, card.uuid)
        // Statement rows are server rows with transactions and no payments list.
        waitUntil("statement rows") {
            details.viewModel.bottomModels.value.orEmpty().filterIsInstance<CreditCardTrxOverviewHolder.Model>()
                .any { !it.isLocal && !it.trxes.isNullOrEmpty() && it.payments == null }
        }
        val rows = details.viewModel.bottomModels.value!!.filterIsInstance<CreditCardTrxOverviewHolder.Model>().single().trxes!!
        val previousEnd = card.statements[card.statements.size - 3].end
        // Each row must match a stored transaction dated from two days before the previous
        // statement end through this statement end; for a previous end on the 10th, the first day
        // allowed is the 9th.
        assertTrue(rows.all { trx -> card.trx.any { it.id == trx.uuid && it.date.isAfter(previousEnd.minusDays(2)) && !it.date.isAfter(statement.end) } })
    }

    /** Opens the card's screen once its payment row holds what ready asks, and scrolls to that row. */
    private fun LoggedInApp.paymentRow(ready: (CreditCardPaymentDetailsHolder.Model) -> Boolean): CreditCardDetailsFragment {
        // The condition waits on the view model's payment model, before its row is laid out.
        val details = open<CreditCardDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(customer.card!!.uuid)) { f ->
            f.viewModel.topModels.value.orEmpty().any { it is CreditCardPaymentDetailsHolder.Model && ready(it) }
        }
        val list = details.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the payment row") {
            views().any { it.id == R.id.paymentDescription }.also { shown ->
                if (!shown) list.scrollToPosition(details.viewModel.topModels.value!!.indexOfFirst { it is CreditCardPaymentDetailsHolder.Model })
            }
        }
        return details
    }

    /**
     * Returns "" when no description view, or more than one, is present.
     */
    private fun LoggedInApp.paymentDescription() =
        views().filterIsInstance<TextView>().singleOrNull { it.id == R.id.paymentDescription }?.text?.toString().orEmpty()

    @Test fun aPendingPaymentIsToldWithItsOwnAmountWhenALaterOneIsScheduled() = with(start()) {
        val store = servers.bank.store
        // Two ACH payments: 1234 cents due today and 4321 cents five days later.
        val added = listOf(store.payCard(customer, 1234, store.today, "ach", null), store.payCard(customer, 4321, store.today.plusDays(5), "ach", null))
        // finally takes the two payments off the shared card, whatever the outcome.
        try {
            paymentRow { it.pendingPayment != null }
            waitUntil("the pending payment") { paymentDescription().startsWith("Your payment of ") }
            // The text must give the earlier payment's 1234 cents, not the later scheduled 4321.
            assertTrue(paymentDescription(), paymentDescription().startsWith("Your payment of ${formatMoney(1234)} on "))
        } finally { customer.card!!.payments -= added }
    }

    @Test fun aScheduledPaymentChangedElsewhereIsToldWithItsNewAmountAfterTheReload() = with(start()) {
        val store = servers.bank.store
        // A single payment of 4321 cents, five days out, which the screen reports as scheduled.
        val payment = store.payCard(customer, 4321, store.today.plusDays(5), "ach", null)
        try {
            // Waits until the card's last payment is this one, so the old amount is known to be on
            // screen first.
            val details = paymentRow { it.lastPayment?.uuid == payment.uuid }
            waitUntil("the scheduled payment") { paymentDescription().startsWith("Your payment of ${formatMoney(4321)} is scheduled for ") }

            // The payment's edit workflow changes its amount and, when done, has the card's screen load again.
            payment.cents = 5678
            // Sends the card screen the success result it is told to reload on; the amount was
            // changed in the store first, so the reload reads 5678.
            details.parentFragmentManager.setFragmentResult("workflow_result", bundleOf("success" to true))
            waitUntil("the new amount") { paymentDescription().startsWith("Your payment of ${formatMoney(5678)} is scheduled for ") }
        } finally { customer.card!!.payments -= payment }
    }

    @Test fun loanDetailsShowTheLoan() = with(start()) {
        val loan = customer.loan!!
        // Waits for a payment overview loaded from the server; local models are not enough.
        val details = open<LoanDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(loan.uuid)) { f ->
            f.viewModel.models.value.orEmpty().any { (it as? LoanPaymentOverviewHolder.Model)?.isLocal == false }
        }
        val header = details.viewModel.models.value!!.filterIsInstance<LoanDetailsHeaderHolder.Model>().single()
        // The header shows the remaining principal formatted as money.
        assertEquals(formatMoney(loan.principalRemainingCents), header.principalRemainingDisplay)
        waitFor("Loan #${loan.id}")
        // A loan in good standing: its payment row offers the payment, with no past-due or payoff lines.
        details.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .scrollToPosition(details.viewModel.models.value!!.indexOfFirst { it is LoanPaymentDetailsHolder.Model })
        // The row is scrolled into view first, because only laid-out rows exist as views.
        waitUntil("the payment row") { views().any { it.id == R.id.makePaymentButton } }
        // A loan in good standing shows none of the past-due, payoff or payoff-email containers.
        assertTrue(views().none { it.id in listOf(R.id.paymentStatusContainer, R.id.payOffContainer, R.id.payoffEmailDetailContainer) })
    }

    @Test fun aLoanPaidInFullShowsAllOfItsPrincipalPaid() {
        val store = servers.bank.store
        val loan = store.byEmail("avery.tester@customer.example")!!.loan!!
        // The completed payoff is added before start, so the app's first sync already sees a fully
        // paid loan.
        val payoff = store.installment(loan, store.today, "completed", store.payoffCents(loan, store.today))
        // finally removes the payoff from the shared loan, even when start or an assertion fails.
        try {
            with(start()) {
                val details = open<LoanDetailsFragment>(NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(loan.uuid)) { f ->
                    f.viewModel.models.value.orEmpty().any { (it as? LoanPaymentOverviewHolder.Model)?.isLocal == false }
                }
                // principalProgress is a share from 0 to 1; a fully paid loan gives 1f.
                assertEquals(1f, details.viewModel.models.value!!.filterIsInstance<LoanDetailsHeaderHolder.Model>().single().principalProgress)
                waitUntil("the paid share") { views().any { it.id == R.id.paidPercentageText } }
                assertEquals("100%", views().filterIsInstance<TextView>().single { it.id == R.id.paidPercentageText }.text.toString())
            }
        } finally {
            loan.payments.remove(payoff)
        }
    }

    @Test fun accountDetailsShowTheCardTerms() = with(start()) {
        val card = customer.card!!
        val overview = open<ProductOverviewFragment>(NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(card.uuid)) { f ->
            f.viewModel.models.value.orEmpty().isNotEmpty()
        }
        val items = overview.viewModel.models.value!!.filterIsInstance<FeatureSimpleItemHolder.Model>()
        // The credit limit is formatted with no cents when whole and with the sign before the
        // symbol.
        assertEquals(formatMoney(card.limitCents, noCentsIfWhole = true, signBeforeSymbol = true),
            items.single { it.itemStringId == R.string.credit_limit }.itemSummary)
        waitFor("Account Details")
    }

    @Test fun moreActionsListTheCardActions() = with(start()) {
        val card = customer.card!!
        // canManageCard is true, so the card-management actions are expected in the list.
        val menu = open<MoreActionsMenuFragment>(NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(card.uuid, canManageCard = true)) { f ->
            f.viewModel.models.value.orEmpty().isNotEmpty()
        }
        val rows = menu.viewModel.models.value!!.filterIsInstance<FeatureMenuSimpleHolder.Model>().map { it.titleID }
        assertTrue(R.string.lock_card_text in rows && R.string.manage_debit_card in rows)
        tap(string(R.string.view_statements_text))
        // Only checks that navigation left the menu, not which screen it reached.
        waitUntil("statements") { nav.currentDestination?.id != R.id.fragment_more_actions_menu }
    }

    @Test fun paymentProtectionEnrolmentThenAccountDetails() = with(start()) {
        val card = customer.card!!
        val enrol = open<PaymentProtectionEnrollmentFragment>(NavGraphLoggedInDirections
            .actionGlobalToPaymentProtectionEnrollmentFragment(card.uuid, "Avery", card.lastFour)) { true }
        // The enroll button stays disabled until the one checkbox is ticked.
        assertFalse(views().first { it.id == R.id.enrollNowButton }.isEnabled)
        views().filterIsInstance<CheckBox>().single().isChecked = true
        views().first { it.id == R.id.enrollNowButton }.performClick()
        val vm = enrol.viewModel
        waitUntil("enrolled") { vm.uiState.value is PaymentProtectionEnrollmentViewModel.UiState.Success }
        // The enrolment reached the bank store, which keeps the flag as the string "true".
        assertEquals("true", card.paymentProtection)
        // Once enrolled, the enroll and cancel buttons are gone.
        assertTrue(views().none { it.id == R.id.enrollNowButton || it.id == R.id.cancelButton })

        val body = views().filterIsInstance<TextView>().first { it.id == R.id.successBody }.text as Spanned
        // The success text has exactly one clickable span; it is clicked with the text view it
        // sits in.
        body.getSpans(0, body.length, ClickableSpan::class.java).single().onClick(views().first { it.id == R.id.successBody })
        idle()
        // The span's link leads to the account details screen.
        waitUntil("account details") { nav.currentDestination?.id == R.id.fragment_product_overview }
    }

    @Test fun creditScoreTabLoadsTheSavvyMoneyPage() = with(start()) {
        views().filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.menu_item_build
        val savvy = waitShown<SavvyMoneyFragment>()
        // The score page's URL is filled in only after the server answers, so it is polled.
        waitUntil("score page url") { savvy.contentURL.isNotBlank() }
        assertTrue(savvy.contentURL.contains("/savvy/"))
        assertTrue(views().none { it.id == R.id.retry || it.id == R.id.retryButton })
        // Loading the score page does not enroll the customer.
        assertFalse(customer.savvyEnrolled)
    }

    @Test fun aScorePageWhoseImageFailsStaysShown() = with(start()) {
        views().filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.menu_item_build
        val savvy = waitShown<SavvyMoneyFragment>()
        waitUntil("score page url") { savvy.contentURL.isNotBlank() }
        val web = views().filterIsInstance<WebView>().single()
        // The client the fragment set on the WebView, read through the Robolectric shadow.
        val client = shadowOf(web).webViewClient
        // What the WebView reports when the page loads but one of its images does not.
        val image = object : WebResourceRequest {
            // Same host as the page but a different path, so only the image fails.
            override fun getUrl(): Uri = Uri.parse(savvy.contentURL).buildUpon().path("/logo.png").build()
            // false marks a subresource, not the page itself.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The callbacks follow a WebView's order: page started, the image's error, page finished.
        client.onPageStarted(web, savvy.contentURL, null)
        client.onReceivedError(web, image, null)
        client.onPageFinished(web, savvy.contentURL)
        idle()
        // The page stays visible and no error container replaces it.
        assertTrue(web.isShown)
        assertTrue(views().none { it.id == R.id.error_container })
    }
}
