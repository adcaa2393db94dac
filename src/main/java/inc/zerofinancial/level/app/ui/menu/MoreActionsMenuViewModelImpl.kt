/*
 * Builds the rows of a product's more-actions menu and posts them as a list for a recycler screen.
 * loadMenu pairs the home overview of all products with the stored details of one product and
 * hands each pair to populateModel, which picks rows by product kind and sold-off state and
 * publishes them through modelsPrivate. Each row either posts a navigation direction to
 * navigationDirectionPrivate, starts a workflow from the clicked view, or opens a browser. The
 * external-accounts row comes from getManageExternalAccountsHolder, which looks across all
 * products rather than only the shown one. A missing product identifier or missing product details
 * posts an Unknown error to dismissPrivate instead of a list.
 */
package inc.zerofinancial.level.app.ui.menu

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleHeaderHolder
import inc.zerofinancial.level.app.ui.product.CreditCardDetailsFragmentDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

/**
 * productUseCases supplies the two flows that loadMenu combines, and prefsManager is read only
 * when the payment protection row is tapped, to build its URL.
 */
class MoreActionsMenuViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    private val prefsManager: ZeroPrefsManager
) : BaseRecyclerViewModelImpl(contextProvider), IMoreActionsMenuViewModel {

    /**
     * Does nothing; the menu is built only when loadMenu is called.
     */
    override suspend fun setup() {}

    /**
     * Only productUuid, isSoldOff and canManageCard are passed on to populateModel; isSoldOff and
     * canManageCard change only the credit card menu.
     */
    override fun loadMenu(
        productUuid: String?,
        workflowType: WorkflowStructType,
        productType: WorkflowProductType,
        isSoldOff: Boolean,
        canManageCard: Boolean
    ) {
        // A null, empty or whitespace-only identifier such as "  " cannot select a product, so no
        // flows are collected for it.
        if (productUuid == null || productUuid.isBlank()) {
            // The screen gets the dismiss signal rather than an empty menu.
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else {
            // The flows are collected inside launchCoroutineIO from the base class, so
            // populateModel and the posts it makes run on that coroutine.
            launchCoroutineIO {
                val flow1 = productUseCases.getProductsAndApplicationsHomeOverview()
                val flow2 = productUseCases.getLocalProductDetails(uuid = productUuid)
                // zip pairs the n-th emission of one flow with the n-th emission of the other and
                // stops when either flow completes. If the overview emits three times and the
                // details once, only one pair is built and the menu is populated once. Each pair
                // rebuilds the whole menu.
                flow1.zip(flow2) { result1, result2 -> Pair(result1, result2) }.collect {
                    // Both data values may be null. A null overview only removes the
                    // external-accounts row, while null details dismiss the screen.
                    val productOverview = it.first.data
                    val productDetails = it.second.data
                    populateModel(productOverview, productDetails, isSoldOff, canManageCard)
                }
            }
        }
    }

    /**
     * Public so the list can be built without the flows. The list is rebuilt from scratch on each
     * call and replaces the previous one. A product that is neither a credit product nor a loan
     * posts an empty list.
     */
    fun populateModel(
        allProducts: ProductsAndApplicationsHomeOverview?,
        product: ProductDetails?,
        isSoldOff: Boolean,
        canManageCard: Boolean
    ) {
        // Without product details there is no uuid for the click actions, so the screen is
        // dismissed and no list is posted.
        if (product == null) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        val resultList = ArrayList<BaseViewHolderModel>()

        // Credit products use the isSoldOff and canManageCard values passed in by the caller, not
        // values read from the product itself.
        if (product is CreditProductDetails) {
            // A sold-off card keeps only the statements section, followed by the support section
            // added below.
            if (isSoldOff) {
                resultList.addAll(
                    listOfNotNull(
                        FeatureSimpleHeaderHolder.Model(R.string.statements_text),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_file,
                            titleID = R.string.view_statements_text,
                            itemClickAction = {
                                navigationDirectionPrivate.postValue(
                                    NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
                                        productUuid = product.productUuid,
                                        accountLastFour = product.cardLastFour
                                    )
                                )
                            },
                            itemContentDescription = "credit_actions_view_statements_button"
                        )
                    )
                )
            } else {
                // listOfNotNull drops the optional entries in this list: the external-accounts row
                // when getManageExternalAccountsHolder returns null, the payment protection row
                // and the debit card row. Their section headers stay even when those rows are
                // dropped.
                resultList.addAll(
                    listOfNotNull(
                        FeatureSimpleHeaderHolder.Model(R.string.payment),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_card_small,
                            titleID = R.string.make_payment_title,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                                    displayNameId = R.string.make_card_payment
                                )
                            },
                            itemContentDescription = "credit_actions_make_payment_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_clock_three_small,
                            titleID = R.string.payment_history_title,
                            itemClickAction = {
                                navigationDirectionPrivate.postValue(
                                    NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
                                        product.productUuid,
                                        ProductType.CREDIT_CARD
                                    )
                                )
                            },
                            itemContentDescription = "credit_actions_payment_history_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_refresh,
                            titleID = R.string.manage_autopay,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
                                    displayNameId = R.string.manage_autopay
                                )
                            },
                            itemContentDescription = "credit_actions_manage_autopay_button"
                        ),
                        getManageExternalAccountsHolder(allProducts = allProducts),
                        FeatureSimpleHeaderHolder.Model(R.string.account),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_card_stack,
                            titleID = R.string.all_transactions_text,
                            itemClickAction = {
                                navigationDirectionPrivate.postValue(
                                    CreditCardDetailsFragmentDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
                                        product.productUuid
                                    )
                                )
                            },
                            itemContentDescription = "credit_actions_all_transactions_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_dollar,
                            titleID = R.string.increase_credit_line,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.REQUEST_CREDIT_LINE_INCREASE.key,
                                    displayNameId = R.string.increase_credit_line
                                )
                            },
                            itemContentDescription = "credit_actions_increase_credit_line_button"
                        ),
                        if (product.paymentProtectionStatus == "true" || product.paymentProtectionStatus == "false")
                            if (!product.paymentProtectionSsoPath.isNullOrEmpty()) {
                                // Shown only when paymentProtectionStatus is exactly the string
                                // "true" or "false" and an SSO path is present. Any other status,
                                // including null, hides the row. On tap the URL is the GraphQL
                                // base URL, a slash, then the path, so base B and path p give
                                // "B/p". The preference is read at tap time, not when the row is
                                // built.
                                FeatureMenuSimpleHolder.Model(
                                    imageID = R.drawable.ic_payment_info_success,
                                    titleID = R.string.payment_protection,
                                    itemClickAction = {
                                        it.context.xLaunchBrowser(
                                            url = (prefsManager.getBaseUrlGraphQL() + "/" + product.paymentProtectionSsoPath)
                                        )
                                    },
                                    itemContentDescription = "credit_payment_protection_button"
                                )
                            } else {
                                // No SSO path means there is no page to open, so the row is left
                                // out.
                                null
                            } else null,
                        FeatureSimpleHeaderHolder.Model(R.string.statements_text),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_file,
                            titleID = R.string.view_statements_text,
                            itemClickAction = {
                                navigationDirectionPrivate.postValue(
                                    NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
                                        productUuid = product.productUuid,
                                        accountLastFour = product.cardLastFour
                                    )
                                )
                            },
                            itemContentDescription = "credit_actions_view_statements_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_leaf,
                            titleID = R.string.paperless_statements,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.MANAGE_PAPERLESS.key,
                                    displayNameId = R.string.paperless_statements
                                )
                            },
                            itemContentDescription = "credit_actions_paperless_statements_button"
                        ),
                        FeatureSimpleHeaderHolder.Model(
                            R.string.manage_card
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_bell,
                            titleID = R.string.travel_notifications,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.TRAVEL_NOTIFICATION.key,
                                    displayNameId = R.string.travel_notifications
                                )
                            },
                            itemContentDescription = "credit_actions_travel_notifications_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_lock,
                            titleID = R.string.lock_card_text,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.MANAGE_CARD_LOCK.key,
                                    displayNameId = R.string.lock_card_text
                                )
                            },
                            itemContentDescription = "credit_actions_lock_card_button"
                        ),
                        FeatureMenuSimpleHolder.Model(
                            imageID = R.drawable.ic_card_small,
                            titleID = R.string.edit_card_payment,
                            itemClickAction = {
                                WorkflowUtils.startWorkflow(
                                    it,
                                    product.productUuid,
                                    productType = WorkflowProductType.CREDIT.raw,
                                    workflowName = WorkflowUtils.Workflow.EDIT_CARD_PAYMENT_METHOD.key,
                                    displayNameId = R.string.edit_card_payment
                                )
                            },
                            itemContentDescription = "credit_actions_change_payment_methods_button"
                        ),
                        if (canManageCard) {
                            // The saved debit card row depends only on the caller's canManageCard
                            // flag. Its title uses manage_debit_card while the workflow it starts
                            // is shown as manage_saved_debit_card.
                            FeatureMenuSimpleHolder.Model(
                                imageID = R.drawable.ic_card,
                                titleID = R.string.manage_debit_card,
                                itemClickAction = {
                                    WorkflowUtils.startWorkflow(
                                        it,
                                        product.productUuid,
                                        productType = WorkflowProductType.CREDIT.raw,
                                        workflowName = WorkflowUtils.Workflow.MANAGE_SAVED_DEBIT_CARD.key,
                                        displayNameId = R.string.manage_saved_debit_card
                                    )
                                },
                                itemContentDescription = "credit_actions_manage_debit_card_button"
                            )
                        } else {
                            // A null here is removed by listOfNotNull.
                            null
                        }
                    )
                )
            }

            // The support section is appended to both the sold-off and the active credit menu, so
            // it is always the last section for a credit product.
            resultList.addAll(
                listOf(
                    FeatureSimpleHeaderHolder.Model(R.string.support_title),
                    FeatureMenuSimpleHolder.Model(
                        imageID = R.drawable.ic_question_faqs,
                        titleID = R.string.support_title,
                        itemClickAction = {
                            navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
                        },
                        itemContentDescription = "credit_actions_support_button"
                    )
                )
            )
        }

        // Loans read their sold-off state from product.isSoldOff(), so the isSoldOff parameter and
        // canManageCard have no effect here. The payment header is kept even when a sold-off loan
        // loses both payment rows, which leaves only payment history under it.
        if (product is LoanProductDetails) {
            // Computed before the list is built so the Account header below can be added only when
            // this row exists.
            val manageExternalAccount = getManageExternalAccountsHolder(allProducts = allProducts)
            resultList.addAll(listOfNotNull(
                FeatureSimpleHeaderHolder.Model(R.string.payment),
                if (product.isSoldOff()) {
                    // A sold-off loan cannot take payments, so the make payment row is left out.
                    null
                } else {
                    FeatureMenuSimpleHolder.Model(
                        imageID = R.drawable.ic_card_small,
                        titleID = R.string.make_payment_title,
                        itemClickAction = {
                            WorkflowUtils.startWorkflow(
                                it,
                                productUuid = product.productUuid,
                                productType = WorkflowProductType.LOAN.raw,
                                workflowName = WorkflowUtils.Workflow.MAKE_PAYMENT.key,
                                displayNameId = R.string.make_payment_title
                            )
                        },
                        itemContentDescription = "loan_actions_make_payment_button"
                    )
                },
                if (product.isSoldOff()) {
                    // The balance and payoff row is hidden for sold-off loans for the same reason.
                    null
                } else {
                    // The tapped row starts a different workflow depending on the loan's payoff
                    // quote. With no quote, or a blank one, it starts the check balance and quote
                    // payoff workflow. With a quote id it starts the cancel payoff workflow and
                    // passes that id along. The row's title stays the same in both cases.
                    FeatureMenuSimpleHolder.Model(
                        imageID = R.drawable.ic_dollar_sign_small,
                        titleID = R.string.check_loan_balance_1,
                        itemClickAction = {
                            val quoteId = product.payoffQuoteId
                            if (quoteId.isNullOrBlank()) WorkflowUtils.startWorkflow(
                                it,
                                productUuid = product.productUuid,
                                productType = WorkflowProductType.LOAN.raw,
                                workflowName = WorkflowUtils.Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF.key,
                                displayNameId = R.string.check_loan_balance_1
                            )
                            else WorkflowUtils.startWorkflowForPayOff(
                                view = it,
                                productUuid = product.productUuid,
                                productType = WorkflowProductType.LOAN.raw,
                                workflowName = WorkflowUtils.Workflow.CANCEL_QUOTE_PAYOFF.key,
                                displayNameId = R.string.cancel_payoff_quote,
                                payoffID = product.payoffQuoteId
                            )
                        },
                        itemContentDescription = "loan_actions_check_loan_balance_button"
                    )
                },
                FeatureMenuSimpleHolder.Model(
                    imageID = R.drawable.ic_clock_three_small,
                    titleID = R.string.payment_history_title,
                    itemClickAction = {
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
                                product.productUuid,
                                ProductType.LOAN
                            )
                        )
                    },
                    itemContentDescription = "loan_actions_payment_history_button"
                ), if (manageExternalAccount == null) null else FeatureSimpleHeaderHolder.Model(R.string.account),
                manageExternalAccount,
                if (product.isSoldOff()) {
                    // The saved debit card row is also hidden for sold-off loans, so a sold-off
                    // loan with no external-accounts row shows only the payment header, payment
                    // history and support.
                    null
                } else {
                    FeatureMenuSimpleHolder.Model(
                        imageID = R.drawable.ic_card,
                        titleID = R.string.manage_debit_card,
                        itemClickAction = {
                            WorkflowUtils.startWorkflow(
                                it,
                                product.productUuid,
                                productType = WorkflowProductType.LOAN.raw,
                                workflowName = WorkflowUtils.Workflow.MANAGE_SAVED_DEBIT_CARD.key,
                                displayNameId = R.string.manage_saved_debit_card
                            )
                        },
                        itemContentDescription = "loan_actions_manage_debit_card_button"
                    )
                }
            ))

            // As for credit products, support closes every loan menu.
            resultList.addAll(
                listOf(
                    FeatureSimpleHeaderHolder.Model(R.string.support_title),
                    FeatureMenuSimpleHolder.Model(
                        imageID = R.drawable.ic_question_faqs,
                        titleID = R.string.support_title,
                        itemClickAction = {
                            navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
                        },
                        itemContentDescription = "loan_actions_support_button"
                    )
                )
            )
        }

        // postValue hands the list over from the coroutine. When several pairs are posted close
        // together, observers may see only the latest list.
        modelsPrivate.postValue(resultList)
    }

    // Only offered with an active loan: the multi-product workflow when there is also an active card,
    // the loan workflow when no loan has a payoff quote.
    private fun getManageExternalAccountsHolder(allProducts: ProductsAndApplicationsHomeOverview?): BaseViewHolderModel? {
        // Null allProducts, or a null card list, leaves this null. A card counts as active when it
        // is active or issued, so an issued card that is not yet active still selects the
        // multi-product workflow.
        val activeCreditCard = allProducts?.creditCards?.firstOrNull {
            it.isActiveCard || it.isIssued
        }
        // A loan counts as active only when it is current or late. Paid-off or other loan states
        // do not enable the row.
        val activeLoan = allProducts?.loans?.firstOrNull {
            it.isCurrent || it.isLate
        }
        // This search covers every loan, not only the active one. A payoff quote on any loan hides
        // the loan-only row. An empty quote id counts as no quote.
        val activeLoanWithPayOffQuote = allProducts?.loans?.firstOrNull {
            !it.payoffQuoteId.isNullOrEmpty()
        }
        val hasActiveLoan = activeLoan != null

        val hasActiveCc = activeCreditCard != null
        val hasActiveLoanWithPayOffQuote = activeLoanWithPayOffQuote != null
        // Cases: active loan and active card give the multi-product row. Active loan, no card and
        // no quoted loan give the loan row. Active loan, no card and some quoted loan give null.
        // No active loan gives null even if a card is active.
        return if (hasActiveLoan) {
            if (hasActiveCc) {
                // This call passes no product uuid, so the workflow is not tied to the product
                // whose menu is open.
                FeatureMenuSimpleHolder.Model(
                    imageID = R.drawable.ic_bank_3,
                    titleID = R.string.external_account_text,
                    itemClickAction = {
                        WorkflowUtils.startWorkflow(
                            it,
                            WorkflowUtils.Workflow.UPDATE_BANK_ACCOUNT_MP.key,
                            R.string.external_account_text
                        )
                    },
                    itemContentDescription = "credit_actions_manage_external_accounts"
                )
            } else {
                // Both rows share the same title and icon. They differ only in the workflow key
                // and the content description.
                if (!hasActiveLoanWithPayOffQuote) FeatureMenuSimpleHolder.Model(
                    imageID = R.drawable.ic_bank_3,
                    titleID = R.string.external_account_text,
                    itemClickAction = {
                        WorkflowUtils.startWorkflow(
                            it,
                            WorkflowUtils.Workflow.UPDATE_BANK_ACCOUNT.key,
                            R.string.external_account_text
                        )
                    },
                    itemContentDescription = "loan_actions_manage_external_accounts"
                ) else null
            }
        } else null
    }
}
