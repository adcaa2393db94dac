/*
 * Builds a sectioned list of loan contracts for a recycler screen. Setup shows loading and reads
 * contracts from local storage, then re-reads them after each remote sync emission. Every read
 * rebuilds the section models, clears loading, and reports a generic error when a post-sync read
 * finds none.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.product.TrxSectionHeaderHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.extensions.xLastFour
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import javax.inject.Inject

class LoanContractsViewModelImpl @Inject constructor(
  override val contextProvider: ICoroutineContextProvider,
  private val useCases: IProductUseCases,
) : BaseRecyclerViewModelImpl(contextProvider), ILoanContractsViewModel {

  /**
   * The first read is marked local, so an empty cache keeps the spinner up; reads triggered by
   * remote sync emissions are marked non-local.
   */
  override suspend fun setup() {
    showGenericErrorPrivate.postValue(null)
    loadingPrivate.postValue(true)

    fetchLoanContracts(true)

    useCases.syncRemoteLoanContracts().collect {
      fetchLoanContracts(false)
    }
  }

  /**
   * Retry clears the error and shows loading, then reads as non-local, so an empty result shows
   * the error again.
   */
  override fun onRetryButtonClicked() {
    showGenericErrorPrivate.postValue(null)
    loadingPrivate.postValue(true)
    fetchLoanContracts(false)
  }

  /**
   * The read runs on the IO coroutine, and every value emitted by the local flow rebuilds the
   * list; null data becomes an empty list.
   */
  fun fetchLoanContracts(isLocal: Boolean) {
    launchCoroutineIO {
      useCases.getLocalLoanContracts().collect {
        populateModel(it.data.orEmpty(), isLocal)
      }
    }
  }

  fun populateModel(contracts: List<LoanContractModel>, isLocal: Boolean) {
    loadingPrivate.postValue(isLocal && contracts.isEmpty())

    val adapterModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection> = ArrayList()
    // Sorting happens before grouping, so each section is ordered by creation time and sections
    // follow their earliest contract. For example, with A(time 1, product P), B(time 2, product Q)
    // and C(time 3, product P), the sections are P:[A,C] and Q:[B].
    contracts.sortedBy { it.createdAt }.groupBy { it.productUuid }.forEach {
      if (it.value.isNotEmpty()) {
        // The header takes its loan number from the earliest contract in the section.
        val header = TrxSectionHeaderHolder.Model("Loan #${it.value.firstOrNull()?.loanId.orEmpty()}")
        val items = it.value.mapIndexed { index, contract ->
          FeatureMenuSimpleHolder
            .Model(
              imageID = R.drawable.ic_file,
              titleText = "Loan Contract ${contract.id?.xLastFour().orEmpty()}",
              itemClickAction = {
                navigationDirectionPrivate.postValue(
                  NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
                    contract.uuid,
                    contract.id.orEmpty()
                  )
                )
              },
              hideBottomDivider = index == it.value.lastIndex
            )
        }
        adapterModels.add(
          DynamicRecyclerAdapter.BaseViewHolderSection(
            it.key.toString(),
            listOf(header) + items
          )
        )
      }
    }

    sectionModelsPrivate.postValue(adapterModels)

    // An empty local read only keeps loading; an empty read after sync or retry counts as an
    // error.
    if (!isLocal && contracts.isEmpty()) {
      showGenericErrorPrivate.postValue(Result.ErrorType.Unknown())
    }
  }
}
