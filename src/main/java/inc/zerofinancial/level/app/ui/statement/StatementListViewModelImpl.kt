/*
 * Builds the recycler rows for a product's credit card statements, grouped by year, with a year
 * picker and a route to a PDF viewer. loadStatements first renders the locally stored statements,
 * then re-reads the local store after each remote sync emission and renders again. populateModel
 * filters, sorts and groups the statements, and configureModels turns one year into rows. The
 * fields statementsMap, yearOptions and accountInfo are written by populateModel and read by
 * configureModels and by the year header's click. On a remote pass whose endDate matches a
 * statement, it also navigates straight to that statement's PDF.
 */
package inc.zerofinancial.level.app.ui.statement

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureTitleHolder
import inc.zerofinancial.level.app.ui.holders.settings.StatementEmptyHolder
import inc.zerofinancial.level.app.ui.holders.settings.StatementYearHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xGetYear
import inc.zerofinancial.level.core.extensions.xStatementDateRange
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.StatementDisplayModel
import inc.zerofinancial.level.domain.usecases.IStatementGraphQLUseCases
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

open class StatementListViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val statementUseCases: IStatementGraphQLUseCases
) :
    BaseRecyclerViewModelImpl(contextProvider), IStatementListViewModel {

    /**
     * Null until the first populateModel call; it is shown in the year header and passed to the
     * PDF viewer.
     */
    private var accountInfo: String? = null

    val showYearOptionsPrivate = MutableSingleLiveData<List<OptionEntity>>()
    override val showYearOptions: SingleLiveData<List<OptionEntity>> = showYearOptionsPrivate
    /**
     * Set true when a load starts; populateModel then keeps it true only for a non-empty local
     * pass.
     */
    private var isLoading = AtomicBoolean(false)

    override suspend fun setup() {
    }

    /**
     * Keyed by the xGetYear string of each statement's end date. Grouping a list sorted by
     * descending end date keeps each year's statements newest first and puts the years in
     * descending order.
     */
    private var statementsMap = mapOf<String, List<StatementDisplayModel>>()
    private var yearOptions = listOf<OptionEntity>()

    // Shows the cached statements first, then syncs the remote ones and reloads the local copy.
    override fun loadStatements(productUuid: String?, accountLastFour: String?, endDate: String?) {
        // A blank product id dismisses the screen with an Unknown error before any loading state
        // is posted.
        if (productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        isLoading.set(true)
        loadingPrivate.postValue(true)
        launchCoroutineIO {
            // collect suspends until the local flow completes, so the remote sync starts only
            // after that.
            statementUseCases.getLocalStatements(productUuid).collect {
                populateModel(
                    accountLastFour = accountLastFour,
                    statements = it.data ?: listOf(),
                    endDate = null,
                    isLocal = true,
                )
            }
            statementUseCases.syncRemoteCreditCardStatements(productUuid).collect {
                // Each sync emission re-reads the local store, and this pass carries endDate so a
                // matching statement can be opened.
                statementUseCases.getLocalStatements(productUuid).collect {
                    populateModel(
                        accountLastFour = accountLastFour,
                        statements = it.data ?: listOf(),
                        endDate = endDate,
                        isLocal = false,
                    )
                }
            }
        }
    }

    override fun onYearSelected(option: OptionEntity) {
        configureModels(option)
    }

    fun populateModel(
        accountLastFour: String?,
        statements: List<StatementDisplayModel>,
        endDate: String?,
        isLocal: Boolean,
    ) {
        // For example, a local pass with 3 statements keeps the spinner showing, while an empty
        // local pass or any remote pass hides it.
        isLoading.set(statements.isNotEmpty() && isLocal)
        loadingPrivate.postValue(isLoading.get())
        accountInfo =
            if (accountLastFour.isNullOrBlank()) "Credit Card" else "Credit Card (• $accountLastFour)"
        statements
            .filter { it.statementEndDate != null && !it.pdfUrl.isNullOrBlank() }.let { filtered ->
                if (filtered.isEmpty()) {
                    val currentYearString = Date().xGetYear()
                    yearOptions = listOf(OptionEntity(currentYearString, currentYearString))
                    return@let
                }
                val sortedList = filtered.sortedByDescending { it.statementEndDate }
                statementsMap = sortedList.groupBy { it.statementEndDate!!.xGetYear() }.also { map ->
                    yearOptions = map.map { entry -> OptionEntity(entry.key, entry.key) }
                }
            }
        // yearOptions holds at least one entry on both branches, and its first entry is the newest
        // year.
        configureModels(yearOptions.first())
        if (isLocal || endDate == null) return
        // The raw end date is matched against the unfiltered list, after the rows for the newest
        // year have been posted.
        statements.find { it.statementEndDateRaw == endDate }?.let {
            val lastEndDate = it.statementEndDate ?: return
            val yearString = lastEndDate.xGetYear()
            // This narrows later year pickers to the matched statement's year only.
            yearOptions = listOf(OptionEntity(yearString, yearString))
            navigationDirectionPrivate.postValue(
                NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
                    it.pdfUrl ?: "",
                    accountInfo,
                    lastEndDate.xStatementDateRange(),
                )
            )
        }
    }

    /**
     * Each call builds and posts a complete list that replaces the previous rows: a title, the
     * year header, and then either an empty-state holder or one row per statement.
     */
    private fun configureModels(option: OptionEntity) {
        val models = mutableListOf<BaseViewHolderModel>()
        models += FeatureTitleHolder.Model(
            titleID = R.string.select_a_statement_to_view_text,
        )
        // The click handler posts yearOptions as they stand when the header is tapped, not as they
        // were when this model was built.
        models += StatementYearHolder.Model(
            accountInfo = accountInfo,
            hideBottomDivider = statementsMap[option.key] == null,
            year = option.label,
        ) { showYearOptionsPrivate.postValue(yearOptions) }

        if (statementsMap[option.key] == null) {
            models += StatementEmptyHolder.Model(
                titleTextID = R.string.no_statements_are_available_text,
                descriptionTextID = R.string.this_is_where_you_will_be_able_to_see_statements_text,
            )
        } else {
            // Each row opens the PDF viewer with the statement's URL, using an empty string when
            // it is null.
            models += statementsMap[option.key]!!.map { statement ->
                FeatureMenuSimpleHolder.Model(
                    titleText = statement.statementEndDate?.xStatementDateRange(),
                    itemClickAction = {
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
                                statement.pdfUrl ?: "",
                                accountInfo,
                                statement.statementEndDate?.xStatementDateRange(),
                            )
                        )
                    },
                )
            }
        }
        modelsPrivate.postValue(models)
    }
}
