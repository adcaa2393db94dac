/*
 * Checks the status rules of card and loan products, and the two card view models, with no server
 * behind them. The callout tests call the domain's status functions directly. cardScreen and menu
 * build the card-details and more-actions view models from stub collaborators and fill them with
 * fixed models. They then drain the main looper so the values posted to LiveData can be read. The
 * more-actions flags test links the two screens: it clicks the card screen's more button and reads
 * the arguments that navigation would hand to the menu. Each test builds its own view model, so no
 * state passes between tests.
 */
package inc.zerofinancial.level.app.ui.loggedin

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardDetailsAmountHolder
import inc.zerofinancial.level.app.ui.holders.product.QuickActionMenuHolder
import inc.zerofinancial.level.app.ui.menu.MoreActionsMenuFragmentArgs
import inc.zerofinancial.level.app.ui.menu.MoreActionsMenuViewModelImpl
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsViewModelImpl
import inc.zerofinancial.level.app.utils.CoroutineContextProviderImp
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus.AUTOPAY_NOT_ACTIVE
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus.PASTDUE
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus.PASTDUE_OVERLIMIT
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus.SETTLEMENT
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus.SOLD
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.LoanDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.LoanProductModel
import inc.zerofinancial.level.domain.bridgemodels.getCreditCalloutStatusModels
import inc.zerofinancial.level.domain.bridgemodels.getLoanCalloutStatusModels
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.Date

/** The rules the home and product screens rest on: which callout a product status gives, and the sold-off and
 *  can-manage-card branches of the card screen and its more-actions menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRulesTest {
    /**
     * Builds a dynamic proxy for interface T in which every method call throws, naming the method.
     * Passing it as a dependency proves the code under test never calls that dependency. T must be
     * an interface, because Proxy cannot stand in for a class.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

    /**
     * The baseline card is out of settlement, has autopay on and is neither late nor over limit,
     * so it raises no callout (first assertion below). Each case copies it and flips only the
     * fields it needs.
     */
    private val card = CreditCardProductModel(uuid = "card-1", settlementStatus = "not_in_settlement", autopayActive = true, cardLastFour = "4321")
    /**
     * Passes no customer, an empty list and both flags false, so the result rests on the card's
     * own fields alone.
     */
    private fun callouts(c: CreditCardProductModel) = c.getCalloutsStatus(null, emptyList(), false, false)

    /**
     * Each case yields one status, and together they trace a priority order: settlement first,
     * then sold-off, then the late states.
     */
    @Test fun aCardShowsTheFirstCalloutThatHolds() {
        assertEquals(emptyList<CreditCardDisplayStatus>(), callouts(card))
        // Sold-off, late and over limit all at once still yield only SOLD, so sold-off is checked
        // ahead of the late states.
        assertEquals(listOf(SOLD), callouts(card.copy(isSoldOff = true, isLate = true, overLimit = true)))
        assertEquals(listOf(PASTDUE_OVERLIMIT), callouts(card.copy(isLate = true, overLimit = true)))
        assertEquals(listOf(PASTDUE), callouts(card.copy(pastDue = true)))
        assertEquals(listOf(AUTOPAY_NOT_ACTIVE), callouts(card.copy(autopayActive = false)))
        // A null settlementStatus yields SETTLEMENT even when sold-off is set, so settlement
        // outranks SOLD. The next line gives the same callout from the customer's side alone.
        assertEquals(listOf(SETTLEMENT), callouts(card.copy(settlementStatus = null, isSoldOff = true)))
        assertEquals(listOf(SETTLEMENT), card.getCalloutsStatus(CustomerGraphQLModel(isInSettlement = true), emptyList(), false, false))
    }

    @Test fun eachStatusGivesOneCalloutOnTheHomeCard() {
        // Last four, a due date, a minimum due of "$25" and a balance of "$100" with one PASTDUE
        // status give one callout model, tinted red.
        val shown = getCreditCalloutStatusModels("4321", Date(), "$25", listOf(PASTDUE), "$100")
        assertEquals(1, shown.size)
        assertEquals(R.color.status_label_red, shown.single().tintColor)
        // With every text argument null, SOLD still maps to its model, titled by the sold string.
        assertEquals(R.string.credit_sold_title, getCreditCalloutStatusModels(null, null, null, listOf(SOLD), null).single().title)
        // A loan that is both sold off and paid off reports only SOLD, so for loans too sold-off
        // wins.
        assertEquals(listOf(LoanDisplayStatus.SOLD), LoanProductModel(isSoldOff = true, isPaidOff = true).calloutsStatus)
        assertEquals(1, getLoanCalloutStatusModels("800", "$10", null, listOf(LoanDisplayStatus.SOLD)).size)
    }

    /**
     * The use cases are throwing stubs, so any call to them fails the test. The prefs proxy
     * answers null to every call. populateModel runs with empty payment and transaction lists and
     * isLocal false. Idling the main looper afterwards lets the posted topModels value land before
     * callers read it.
     */
    private fun cardScreen(product: CreditCardProductModel, customer: CustomerGraphQLModel): CreditCardDetailsViewModelImpl {
        val vm = CreditCardDetailsViewModelImpl(CoroutineContextProviderImp(), unused<IProductUseCases>(), unused(), unused(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZeroPrefsManager::class.java)) { _, _, _ -> null } as ZeroPrefsManager,
            Moshi.Builder().build())
        vm.populateModel(CreditCardProductAndPaymentsModel(product, emptyList(), emptyList()), emptyList(), customer, isLocal = false)
        ShadowLooper.idleMainLooper()
        return vm
    }

    @Test fun aSoldOffCardHasNoPaymentActionsOrAvailableCredit() {
        // topModels is the screen's list of row models. Rows are picked by type, and single() also
        // fails if a type appears twice.
        val sold = cardScreen(card.copy(isSoldOff = true), CustomerGraphQLModel()).topModels.value!!
        val actions = sold.filterIsInstance<QuickActionMenuHolder.Model>().single()
        // A sold-off card disables both quick actions and carries the flag on the row itself.
        assertTrue(actions.isSoldOff && actions.menu1.disable && actions.menu2.disable)
        assertTrue(sold.filterIsInstance<CreditCardDetailsAmountHolder.Model>().single().isSoldOff)

        val open = cardScreen(card, CustomerGraphQLModel()).topModels.value!!
        // The same card without isSoldOff keeps the first action enabled, so the disabling rests
        // on that flag alone.
        assertFalse(open.filterIsInstance<QuickActionMenuHolder.Model>().single().menu1.disable)
    }

    @Test fun theMoreActionsMenuGetsTheSoldOffAndCanManageCardFlags() {
        fun menuArgs(customer: CustomerGraphQLModel, product: CreditCardProductModel): MoreActionsMenuFragmentArgs {
            val vm = cardScreen(product, customer)
            // Invokes the quick-action row's more-menu action as a tap would, then idles so the
            // navigation event posts. The bundle is read back through the menu's own fromBundle,
            // the same way the menu fragment reads it.
            vm.topModels.value!!.filterIsInstance<QuickActionMenuHolder.Model>().single().moreMenuClickAction!!()
            ShadowLooper.idleMainLooper()
            return MoreActionsMenuFragmentArgs.fromBundle(vm.navigationDirection.value!!.arguments)
        }
        // canManageCard follows the customer's canManageDebitCard; a default customer gives false.
        assertTrue(menuArgs(CustomerGraphQLModel(canManageDebitCard = true), card).canManageCard)
        assertFalse(menuArgs(CustomerGraphQLModel(), card).canManageCard)
        assertTrue(menuArgs(CustomerGraphQLModel(), card.copy(isSoldOff = true)).isSoldOff)
    }

    /**
     * Returns the titles of the simple menu rows in order, so callers can check both membership
     * and exact order. The first populateModel argument is null, and both injected collaborators
     * throw if touched.
     */
    private fun menu(isSoldOff: Boolean, canManageCard: Boolean): List<Int?> {
        val vm = MoreActionsMenuViewModelImpl(CoroutineContextProviderImp(), unused(), unused())
        val details = CreditProductDetails("card-1", "4321", adjustedMinimumPaymentDueAmount = null, adjustedMinimumPaymentDueDisplay = null,
            currentBalanceAmount = null, currentBalanceAmountDisplay = null, isSoldOff = isSoldOff)
        vm.populateModel(null, details, isSoldOff, canManageCard)
        ShadowLooper.idleMainLooper()
        return vm.models.value!!.filterIsInstance<FeatureMenuSimpleHolder.Model>().map { it.titleID }
    }

    @Test fun aSoldOffCardKeepsOnlyStatementsAndSupport() {
        // A sold-off card leaves exactly statements then support, even with canManageCard true, so
        // sold-off overrides the manage-card row.
        assertEquals(listOf(R.string.view_statements_text, R.string.support_title), menu(isSoldOff = true, canManageCard = true))
        assertTrue(R.string.make_payment_title in menu(isSoldOff = false, canManageCard = false))
    }

    @Test fun manageDebitCardOnlyWhenTheCustomerCanManageIt() {
        assertTrue(R.string.manage_debit_card in menu(isSoldOff = false, canManageCard = true))
        assertFalse(R.string.manage_debit_card in menu(isSoldOff = false, canManageCard = false))
    }
}
