/*
 * Builds the agreements settings menu as a list of row models for a recycler view. setup collects
 * the products-and-applications overview stream, and populateModel rebuilds the whole list on each
 * emission and posts it to the inherited modelsPrivate. The card-agreement and loan-contract rows
 * appear only when the data holds an issued credit card or at least one loan, while the other rows
 * are fixed. Tapping a row starts a workflow from the tapped view, posts a navigation direction,
 * or posts a web address to browsePrivate, which the screen observes through browse.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import android.view.View
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import javax.inject.Inject

class AgreementsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases
) : BaseRecyclerViewModelImpl(contextProvider), IAgreementsViewModel {

    /**
     * Public but mutable; the interface exposes the same object through browse as the read-only
     * SingleLiveData type.
     */
    val browsePrivate = MutableSingleLiveData<String>()
    override val browse: SingleLiveData<String> = browsePrivate

    /**
     * Stays suspended for as long as the stream keeps emitting, and each emission replaces the
     * previous list; if data is null, populateModel shows only the fixed rows.
     */
    override suspend fun setup() {

        productUseCases.getProductsAndApplicationsHomeOverview().collect { result ->
            val productsAndApplications = result.data
            populateModel(productsAndApplications)
        }
    }

    /**
     * Only the first issued card gets a row, so a second issued card is never listed. isMLS
     * changes only the title, and the workflow display name stays the plain cardmember agreements
     * string.
     */
    fun populateModel(data: ProductsAndApplicationsHomeOverview?) {
        // Entries without a matching product are null and dropped below
        val items = listOf<BaseViewHolderModel?>(

            FeatureMenuHeaderHolder.Model(
                titleID = R.string.general,
                hideBottomDivider = true
            ),
            data?.creditCards?.firstOrNull { creditCard -> creditCard.isIssued }?.let { creditCard ->
                FeatureMenuSimpleHolder.Model(
                    imageID = R.drawable.ic_document,
                    titleID = if (creditCard.isMLS)
                        R.string.mls_cardmember_agreements
                    else
                        R.string.cardmember_agreements,
                    itemClickAction = { view: View ->
                        WorkflowUtils.startWorkflow(
                            view = view,
                            productUuid = creditCard.uuid,
                            productType = WorkflowProductType.CREDIT.raw,
                            workflowName = WorkflowUtils.Workflow.CARD_MEMBER_AGREEMENT.key,
                            displayNameId = R.string.cardmember_agreements
                        )
                    },
                    hideIndicator = true
                )
            },
            data?.loans?.firstOrNull()?.let {
                // The loan itself is not used here; any non-empty loans list adds one row that
                // navigates to the loan contracts screen.
                FeatureMenuSimpleHolder.Model(
                    imageID = R.drawable.ic_document,
                    titleID = R.string.loan_contracts,
                    itemClickAction = {
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()
                        )
                    },
                    hideIndicator = true
                )
            },
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_document,
                titleID = R.string.terms_of_use,
                itemClickAction = {
                    browsePrivate.postValue("https://lender.example/terms_of_use")
                },
                hideIndicator = true
            ),
            FeatureMenuHeaderHolder.Model(
                titleID = R.string.privacy,
                hideBottomDivider = true
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_document,
                titleID = R.string.privacy_notice,
                itemClickAction = {
                    browsePrivate.postValue("https://lender.example/privacy_notice")
                },
                hideIndicator = true
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_document,
                titleID = R.string.privacy_policy,
                itemClickAction = {
                    browsePrivate.postValue("https://lender.example/privacy_policy")
                },
                hideIndicator = true
            )
        )

        // postValue allows this to run off the main thread. With no issued card and no loans,
        // filterNotNull leaves 5 of the 7 entries: two headers and three links.
        modelsPrivate.postValue(items.filterNotNull())
    }
}
