/*
 * Builds the rows of an offers screen from a SavvyMoney resource, a products-and-applications
 * overview, the current customer and cached content cards. loadData streams these sources into
 * atomic references. populateCustomerModel then reads those references to post a list of header,
 * content-card, featured-offer and footer rows to modelsPrivate. When nothing qualifies, it posts
 * an empty-offers row instead. Later content card updates pass through populateMarketContentCards,
 * which filters and ranks the cards before rebuilding. Row actions hand URLs, page numbers,
 * navigation directions or deep links back to the view through live data.
 */
package inc.zerofinancial.level.app.ui.loggedin

import com.braze.models.cards.Card
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.DeepLinkManager
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.EmptyOffersHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleClickHolder
import inc.zerofinancial.level.app.ui.holders.generics.FootNoteItemHolder
import inc.zerofinancial.level.app.ui.holders.generics.FreeToolsItemHolder
import inc.zerofinancial.level.app.ui.holders.generics.LoanItemHolder
import inc.zerofinancial.level.app.ui.holders.generics.SavvyItemHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeContentCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeSeparatorHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardPaymentProtectionHolder
import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class OffersViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val productUseCases: IProductUseCases,
    private val prefsManager: ZeroPrefsManager,
    private val marketContentUseCases: IMarketContentUseCases,
    private val deepLinkManager: DeepLinkManager
) : BaseRecyclerViewModelImpl(contextProvider),
OffersViewModel {

    companion object {
        private const val TEST_PP_CUSTOMER_ID = "403211479"
    }

    /**
     * One-shot page request posted by the SavvyMoney row's action with the value 2.
     */
    private val _navigateToPage = MutableSingleLiveData<Int>()
    override val navigateToPage: SingleLiveData<Int> get() = _navigateToPage

    /**
     * The following references are written by the loading coroutine and by card-update callbacks,
     * and populateCustomerModel reads a snapshot of each. A null value means that source has not
     * produced data yet.
     */
    private val mCustomer: AtomicReference<CustomerGraphQLModel?> = AtomicReference(null)
    private val mCards: AtomicReference<List<Card>?> = AtomicReference(null)
    /**
     * populateMarketContentCards skips the row rebuild while this flag is true.
     */
    private val mIsLoading = AtomicBoolean()
    private val mProductsAndApplications: AtomicReference<ProductsAndApplicationsHomeOverview?> = AtomicReference(null)
    private val mSavvyMoneyRes: AtomicReference<SavvyMoneyResponse?> = AtomicReference(null)

    override suspend fun setup() {
    }

    /**
     * transformLatest cancels the inner zipped flow whenever SavvyMoney emits again, so product
     * and customer results are always paired with the newest SavvyMoney value. zip pairs the n-th
     * emission of each flow, so one pair needs an emission from both.
     */
    fun loadData() {
        launchCoroutineIO {
            loadingPrivate.postValue(true)

            customerUseCases.fetchSavvyMoneyResource(true).transformLatest {
                // Stored before the inner flows run, so the rows built for each pair already see
                // this SavvyMoney value.
                mSavvyMoneyRes.set(it.data)
                emitAll(productUseCases.getProductsAndApplicationsHomeOverview().zip(
                    customerUseCases.getCurrentCustomerGraphQL()
                ) {
                    res1, res2 ->
                    res1 to res2
                })
            }.collect { (productsRes, customerRes) ->
                mProductsAndApplications.set(productsRes.data)
                // All three references are set before populateCustomerModel runs, because it reads
                // only these references and not the collected values.
                mCustomer.set(customerRes.data)
                mCards.set(marketContentUseCases.getCachedContentCards())
                loadingPrivate.postValue(false)
                populateCustomerModel()

                // Later content card changes reach populateMarketContentCards, which filters them
                // and rebuilds the rows.
                marketContentUseCases.subscribeContentCardsUpdateEvents {
                    populateMarketContentCards(it)
                }
            }
        }
    }

    /**
     * Refreshes only the products overview from its first emission. A null data value keeps the
     * previous overview. Rows are not rebuilt here directly; they are rebuilt when the card
     * subscription delivers cards.
     */
    override fun checkStates() {
        launchCoroutineIO {
            productUseCases.getProductsAndApplicationsHomeOverview().firstOrNull()?.let { res ->
                res.data?.let { mProductsAndApplications.set(it) }
            }

            marketContentUseCases.subscribeContentCardsUpdateEvents {
                populateMarketContentCards(it)
            }
        }
    }

    /**
     * Carries the first credit card's uuid, or an empty string, when a payment protection
     * enrollment deep link passes its checks.
     */
    val logPpCtaEventPrivate = MutableSingleLiveData<String>()
    val logPpCtaEvent: SingleLiveData<String> get() = logPpCtaEventPrivate

    /**
     * Expired and dismissed cards are dropped, then the rest are sorted by the integer "rank"
     * extra. A missing or non-numeric rank counts as 999. For example, ranks "2", none and "x"
     * become 2, 999 and 999: the first card moves to the front and the other two keep their
     * relative order, since sortedBy is stable.
     */
    fun populateMarketContentCards(cards: List<Card>) {
        mCards.set(cards.filter { !it.isExpired && !it.isDismissed }.sortedBy {
            it.extras["rank"]?.toIntOrNull() ?: 999
        })

        if (!mIsLoading.get()) reloadModels()
    }

    private fun reloadModels() {
        populateCustomerModel()
    }

    fun populateCustomerModel() {
        val header = FeatureMenuHeaderHolder.Model(
            titleID = R.string.special_offer
        )
        // Header row for the free tools section; its view-all action posts the same external URL
        // as the free tools item below.
        val freeTools = FeatureSimpleClickHolder.Model(
            titleID = R.string.free_tools_header,
            actionID = R.string.view_all,
            action = {
                launchExternalUrlPrivate.postValue("https://springfourconnect.com/avant/")
            }
        )
        val contentCardsModels = createContentCardsModel()
        val errorModel = EmptyOffersHolder.Model(
            imageID = R.drawable.ic_empty_offers,
            titleID = R.string.no_offers_title,
            subtitleID = R.string.no_offers_body
        )

        val status = mSavvyMoneyRes.get()
        // A sold-off credit card or loan hides the loan item
        val isSoldOff = (mProductsAndApplications.get()?.creditCards?.any { it.isSoldOff } == true) || (mProductsAndApplications.get()?.loans?.any { it.isSoldOff } == true)
        // Stays null when any credit card or loan is sold off. It also stays null when no customer
        // is loaded or canReapply's xIsTruthy yields null.
        var loanView: LoanItemHolder.Model? = null
        if (!isSoldOff) {
            loanView = mCustomer.get()?.canReapply?.xIsTruthy {
                LoanItemHolder.Model(
                    prefsManager = prefsManager
                )
            }
        }

        var savvyMoney: SavvyItemHolder.Model? = null
        // The SavvyMoney row needs a non-blank access token and a stored enrollment status
        // different from the ENROLLED raw value.
        if (!status?.accessToken.isNullOrBlank() && prefsManager.savvyEnrollmentStatus != SavvyMoneyViewModelImpl.SavvyStatus.ENROLLED.raw) {
            savvyMoney = SavvyItemHolder.Model(
                action = {
                    _navigateToPage.postValue(2)
                }
            )
        }

        // The superscript flag and the footnote both depend on whether a loan row exists, so the
        // footnote numbering matches the rows shown.
        val freeToolsItem = FreeToolsItemHolder.Model(
            action = {
                launchExternalUrlPrivate.postValue("https://springfourconnect.com/avant/")
            },
            isFirstSuperscript = loanView == null
        )
        val footNote = FootNoteItemHolder.Model(loanView != null)
        val footerModels: MutableList<BaseViewHolderModel?> = mutableListOf(freeTools, freeToolsItem, footNote)

        // The header is added only when a loan or SavvyMoney row exists, so it never appears on
        // its own.
        var featuredOffers: List<BaseViewHolderModel> = emptyList()

        // Featured offers are shown only when a loan or SavvyMoney item is available
        if (loanView != null || savvyMoney != null) {
            featuredOffers = listOf(
                header,
                loanView,
                savvyMoney
            ).filterNotNull()
        }

        // Is this a test customer?
        var testPPHolder: BaseViewHolderModel? = null

        // A debug-only row that needs SHOW_DEBUG_OPTIONS, a customer uuid equal to
        // TEST_PP_CUSTOMER_ID and a first credit card with a uuid.
        if (BuildConfig.SHOW_DEBUG_OPTIONS && mCustomer.get()?.uuid == TEST_PP_CUSTOMER_ID) {
            testPPHolder = mProductsAndApplications.get()?.creditCards?.firstOrNull()?.uuid?.let { uuid ->
                CreditCardPaymentProtectionHolder.Model(uuid) {
                    val firstName = mCustomer.get()?.firstName ?: ""
                    val cardLastFour = mProductsAndApplications.get()?.creditCards?.firstOrNull()?.cardLastFour ?: ""
                    navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(uuid, firstName, cardLastFour))
                }
            }
        }

        // Uses the full list when there are content card rows, a loan row or the debug row.
        // Otherwise it shows the empty-offers row and a separator above the footer.
        if (!contentCardsModels.isNullOrEmpty() || loanView != null || testPPHolder != null) {
            // Order is debug row, content cards, featured offers, then the footer.
            modelsPrivate.postValue(
                listOfNotNull(testPPHolder) +                   // optional item
                (contentCardsModels?.toList() ?: listOf()) +    // optional items
                featuredOffers +                                // optional items
                footerModels.filterNotNull()                    // required items
            )
        } else {
            modelsPrivate.postValue(
                listOf(errorModel, HomeSeparatorHolder.Model()) +
                footerModels.filterNotNull()
            )
        }
    }

    /**
     * Returns null when there are no cached cards, a credit card is sold off, or no card passes
     * both checks. Otherwise it returns the header followed by every card that passes both checks.
     */
    private fun createContentCardsModel(): List<BaseViewHolderModel>? {
        mCards.get()?.let { cards ->
            val app = mProductsAndApplications.get()
            // Only the first credit card and the first loan are considered. Their uuids are handed
            // to every card row and are used for the workflow checks.
            val creditCardUuid = app?.creditCards?.firstOrNull()?.uuid
            val loanUuid = app?.loans?.firstOrNull()?.uuid
            // Only sold-off credit cards suppress content cards here, while populateCustomerModel
            // also checks loans for the loan row.
            val isSoldOff = (app?.creditCards?.any { it.isSoldOff } == true)
            var models: MutableList<BaseViewHolderModel>? = null

            if (cards.isNotEmpty() && !isSoldOff) {
                models = mutableListOf<BaseViewHolderModel>()
                if (cards.isNotEmpty()) {
                    models.add(
                        FeatureMenuHeaderHolder.Model(
                            titleID = R.string.featured_offers
                        )
                    )
                }
                for (card in cards) {
                    // For cards with action type workflow -- display only for customers with the appropriate account
                    // For other cards with button actions -- display for all customers
                    val shouldDisplayCard = if (card.extras["action_type"] == "workflow") {
                        // The workflow named in the card's extras is looked up in
                        // WorkflowUtils.workflows. An unknown name gives a null type, and the card
                        // is then hidden by the else branch.
                        val workflow = WorkflowUtils.workflows.firstOrNull { it.workflowName == card.extras["workflow_name"] }
                        when (workflow?.type) {
                            WorkflowStructType.CREDIT -> !creditCardUuid.isNullOrEmpty()
                            WorkflowStructType.LOAN -> !loanUuid.isNullOrEmpty()
                            WorkflowStructType.ALL -> true
                            else -> false
                        }
                    } else {
                        // A non-workflow card is shown only if it carries a button action or a
                        // URL.
                        !card.extras["button_action"].isNullOrEmpty() || !card.extras["url"].isNullOrEmpty()
                    }

                    val isPaymentProtectionEnrollmentButtonAction = card.extras["button_action"] == DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE.getRaw()
                    val paymentProtectionActive: Boolean = (app?.creditCards?.firstOrNull()?.paymentProtectionStatus == "true")
                    val paymentProtectionEligible: Boolean = (app?.creditCards?.firstOrNull()?.paymentProtectionEligible == true)
                    // A payment protection enrollment card is hidden when protection is already
                    // active or the card is not eligible. Active means the status string equals
                    // "true".
                    val hidePaymentProtectionEnrollmentButtonAction = isPaymentProtectionEnrollmentButtonAction && (paymentProtectionActive || !paymentProtectionEligible)

                    if (shouldDisplayCard && !hidePaymentProtectionEnrollmentButtonAction) {
                        // The dismiss listener re-filters the list captured when these rows were
                        // built, so the now-dismissed card drops out. Deep links are resolved when
                        // the row is clicked.
                        models.add(HomeContentCardHolder.Model(
                            card = card,
                            creditUuid = creditCardUuid,
                            loanUuid = loanUuid,
                            onCardDismissedListener = { populateMarketContentCards(cards) },
                            isOfferCard = true,
                            onDeeplinkActionListener = { deepLink ->
                                val identifier = DeepLinkIdentifier.from(deepLink)
                                if (identifier == DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE) {
                                    // The overview is re-read at click time because protection
                                    // status may have changed after the row was built.
                                    val app2 = mProductsAndApplications.get()
                                    val paymentProtectionActive2: Boolean = (app2?.creditCards?.firstOrNull()?.paymentProtectionStatus == "true")
                                    val paymentProtectionEligible2: Boolean = (mProductsAndApplications.get()?.creditCards?.firstOrNull()?.paymentProtectionEligible == true)

                                    if (paymentProtectionActive2 || !paymentProtectionEligible2) return@Model
                                    // The CTA event is posted before the navigation request.
                                    logPpCtaEventPrivate.postValue(creditCardUuid ?: "")

                                    val firstName = mCustomer.get()?.firstName ?: ""
                                    val cardLastFour = mProductsAndApplications.get()?.creditCards?.firstOrNull()?.cardLastFour ?: ""
                                    // return@Model exits the listener, so the payment protection
                                    // link is not also passed to deepLinkManager.
                                    return@Model navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(creditCardUuid ?: "", firstName, cardLastFour))
                                }

                                deepLinkManager.handleDeepLink(deepLink, JSONObject(), true)
                            }
                        ))
                    }
                }
            }

            // A size above 1 means the header plus at least one card. For example, three cached
            // cards that all fail the checks leave only the header, so null is returned.
            if ((models?.size ?: 0) > 1) return models
        }
        return null
    }

}
