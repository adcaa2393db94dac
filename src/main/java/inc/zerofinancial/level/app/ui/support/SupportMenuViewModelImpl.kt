/*
 * Builds the rows of the support menu screen and turns taps on those rows into one-shot events for
 * the view. setup collects the current customer from the use case. For each result,
 * populateCustomerModel reads support contact data from the gateway's remote JSON config, falls
 * back to the built-in defaults when that data is missing or unreadable, and posts a five-row list
 * to the inherited models stream. Call and email taps on the two card rows post to callNumber and
 * email. FAQ taps go through handleFAQClick, which resolves a URL and posts it to faqClicked.
 */
package inc.zerofinancial.level.app.ui.support

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.support.SupportMenuCardHolder
import inc.zerofinancial.level.app.ui.holders.support.SupportMenuFAQHolder
import inc.zerofinancial.level.app.ui.holders.support.SupportMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.support.SupportMenuSubtitleHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.UserModel
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IUserUseCases
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

/**
 * Dependencies arrive by injection. contextProvider is both exposed as an override and handed to
 * the base class, and the gateway manager supplies remote JSON that takes precedence over the
 * companion defaults.
 */
class SupportMenuViewModelImpl @Inject constructor(override val contextProvider: ICoroutineContextProvider,
                                                   private val userUseCases: IUserUseCases,
                                                   private val customerUseCases: ICustomerGraphQLUseCases,
                                                   private val zeroGatewayManager: ZeroGatewayManager,
                                                   private val prefsManager: ZeroPrefsManager)
    : BaseRecyclerViewModelImpl(contextProvider), ISupportMenuViewModel {

    /**
     * These fallback values are used whenever the gateway gives no usable JSON for a feature. Both
     * support defaults share the same callHours list instance.
     */
    companion object {

        private const val creditEmailSupport = "cards@helpdesk.example"
        private const val creditInternationalNumber = ""
        private const val creditTollFreeNumber = "18005550101"
        private const val loanEmailSupport = "loans@helpdesk.example"
        private const val loanInternationalNumber = ""
        private const val loanTollFreeNumber = "18005550102"

        private const val creditFAQUrl = "https://helpdesk.example/category/credit-card"
        private const val loanFAQUrl = "https://helpdesk.example/category/loan"
        private const val generalFAQUrl = "https://helpdesk.example"

        /**
         * The arguments are positional in FAQUrls order (general, credit, loan), so swapping them
         * would send FAQ taps to the wrong category.
         */
        private val defaultFAQUrls = FAQUrls(generalFAQUrl, creditFAQUrl, loanFAQUrl)

        /**
         * Each CallHour pairs a day range with an hours text, and both are shown as given.
         */
        private val callHours = listOf(CallHour("Monday - Friday", "9:00 am - 5:00 pm (CT)"),
                                       CallHour("Saturday - Sunday", "9:00 am - 5:00 pm (CT)"))

        private val defaultCreditSupportData = SupportData(creditTollFreeNumber,
                                                           creditInternationalNumber,
                                                           creditEmailSupport,
                                                           callHours)

        val defaultLoanSupportData = SupportData(loanTollFreeNumber,
                                                         loanInternationalNumber,
                                                         loanEmailSupport,
                                                         callHours)
    }

    /**
     * This is the private mutable holder behind faqClicked, and handleFAQClick posts the resolved
     * URL string to it.
     */
    private val faqClickedPrivate = MutableSingleLiveData<String>()
    override val faqClicked: SingleLiveData<String> = faqClickedPrivate

    /**
     * Receives the number string from the call callback of either card row, and the view observes
     * it through callNumber.
     */
    private val callNumberPrivate = MutableSingleLiveData<String>()
    override val callNumber: SingleLiveData<String> = callNumberPrivate

    /**
     * Receives the address from the email callback of either card row and backs the read-only
     * email stream.
     */
    val emailPrivate = MutableSingleLiveData<String>()
    override val email: SingleLiveData<String> = emailPrivate

    /**
     * Suspends while customer results are collected. Every emission rebuilds and reposts the full
     * list, so a later result replaces the rows built from an earlier one. result.data may be
     * null, which populateCustomerModel handles.
     */
    override suspend fun setup() {
        customerUseCases.getCurrentCustomerGraphQL().collect { result ->
            populateCustomerModel(result.data)
        }
    }

    /**
     * Builds the same five rows as populateCustomerModel but takes the header name from a
     * UserModel, passing fullName with no null fallback.
     */
    private fun populateUserModel(user: UserModel) {
        val jsonObject = zeroGatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.SUPPORT_CONTENT_DATA)
        // runCatching guards the lookup. A null config object, a null value or an exception from
        // getValue all end in defaultCreditSupportData, so the card always has data to show.
        val creditCardSupportData = kotlin.runCatching {
            jsonObject?.getValue("credit_support_content", SupportData::class.java) ?: defaultCreditSupportData
        }.getOrDefault(defaultCreditSupportData)

        val loansSupportData = kotlin.runCatching {
            jsonObject?.getValue("loan_support_content", SupportData::class.java) ?: defaultLoanSupportData
        }.getOrDefault(defaultLoanSupportData)

        // The arguments are positional: title string, icon, support data, call and email
        // callbacks, then false, a no-op lambda and null, whose roles are set by
        // SupportMenuCardHolder.Model.
        val creditCardItem = SupportMenuCardHolder.Model(R.string.credit_card_qa,
                                                         R.drawable.ic_credit_card_support,
                                                         creditCardSupportData,
                                                         { number -> callNumberPrivate.postValue(number) },
                                                         { email -> emailPrivate.postValue(email) },
                                                         false,
                                                         {},
                                                         null)

        val loansItem = SupportMenuCardHolder.Model(R.string.loans_qa,
                                                    R.drawable.ic_personal_loan_support,
                                                    loansSupportData,
                                                    { number -> callNumberPrivate.postValue(number) },
                                                    { email -> emailPrivate.postValue(email) },
                                                    false,
                                                    {},
                                                    null)

        // Row order here is the on-screen order: header, FAQ links, subtitle, then the credit card
        // and loan cards. None of these entries is null, so listOfNotNull keeps all five.
        val list = listOfNotNull(SupportMenuHeaderHolder.Model(user.fullName),
                                 SupportMenuFAQHolder.Model({ type -> handleFAQClick(type) }),
                                 SupportMenuSubtitleHolder.Model(),
                                 creditCardItem,
                                 loansItem)

        // Publishes through modelsPrivate, inherited from BaseRecyclerViewModelImpl. Each call
        // posts a whole new list rather than changing rows in place.
        modelsPrivate.postValue(list)
    }

    /**
     * Called from setup once per emitted result, and user is null when that result carries no
     * data.
     */
    private fun populateCustomerModel(user: CustomerGraphQLModel?) {
        // The config is read on every call, so a changed SUPPORT_CONTENT_DATA value is picked up
        // the next time the customer flow emits.
        val jsonObject = zeroGatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.SUPPORT_CONTENT_DATA)
        val creditCardSupportData = kotlin.runCatching {
            jsonObject?.getValue("credit_support_content", SupportData::class.java) ?: defaultCreditSupportData
        }.getOrDefault(defaultCreditSupportData)

        val loansSupportData = kotlin.runCatching {
            jsonObject?.getValue("loan_support_content", SupportData::class.java) ?: defaultLoanSupportData
        }.getOrDefault(defaultLoanSupportData)

        val creditCardItem = SupportMenuCardHolder.Model(R.string.credit_card_qa,
                                                         R.drawable.ic_credit_card_support,
                                                         creditCardSupportData,
                                                         { number -> callNumberPrivate.postValue(number) },
                                                         { email -> emailPrivate.postValue(email) },
                                                         false,
                                                         {},
                                                         null)

        val loansItem = SupportMenuCardHolder.Model(R.string.loans_qa,
                                                    R.drawable.ic_personal_loan_support,
                                                    loansSupportData,
                                                    { number -> callNumberPrivate.postValue(number) },
                                                    { email -> emailPrivate.postValue(email) },
                                                    false,
                                                    {},
                                                    null)

        // A null customer or a null fullName gives the header an empty string instead of failing.
        val list = listOfNotNull(SupportMenuHeaderHolder.Model(user?.fullName ?: ""),
                                 SupportMenuFAQHolder.Model({ type -> handleFAQClick(type) }),
                                 SupportMenuSubtitleHolder.Model(),
                                 creditCardItem,
                                 loansItem)

        modelsPrivate.postValue(list)
    }

    /**
     * Resolves the FAQ link at tap time from the FAQ_URLS config, whose "urls" entry must
     * deserialize into FAQUrls. If it cannot, defaultFAQUrls replaces the whole set, not single
     * fields.
     */
    private fun handleFAQClick(type: SupportMenuFAQHolder.FAQ) {
        val jsonObject = zeroGatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.FAQ_URLS)
        val urls = kotlin.runCatching {
            jsonObject?.getValue("urls", FAQUrls::class.java) ?: defaultFAQUrls
        }.getOrDefault(defaultFAQUrls)

        // CREDIT_CARD and LOANS map to their own URLs, and any other FAQ value falls through to
        // generalUrl.
        when(type) {
            SupportMenuFAQHolder.FAQ.CREDIT_CARD -> faqClickedPrivate.postValue(urls.creditUrl)
            SupportMenuFAQHolder.FAQ.LOANS -> faqClickedPrivate.postValue(urls.loanUrl)
            else -> faqClickedPrivate.postValue(urls.generalUrl)
        }
    }

    /**
     * This is the shape the "credit_support_content" and "loan_support_content" JSON values are
     * read into. Every field is nullable, so a partial config can still be represented.
     */
    data class SupportData(val tollFreeNumber: String?,
                           val internationalNumber: String?,
                           val emailSupport: String?,
                           val callHours: List<CallHour>?)

    /**
     * One display row of call hours. Both strings are free text, not parsed times.
     */
    data class CallHour(val weekdays: String?, val hours: String?)

    /**
     * The field order (general, credit, loan) is the order the defaultFAQUrls constructor call
     * relies on.
     */
    data class FAQUrls(val generalUrl: String?,
                       val creditUrl: String?,
                       val loanUrl: String?)
}
