/*
 * Builds a transaction list for one credit card product, filtered by statement period, and
 * publishes it as recycler sections. loadAllTrx reads the product's stored statement dates and
 * turns them into picker options, with "Recent" placed first. It then selects an initial option
 * through onDateSelected, which either reuses cached transactions or syncs them and keeps only
 * those that fall inside the selected statement's window. populateEmptyModel and populateModel
 * rebuild the header and the day-grouped sections from the shared product, dateOptions,
 * selectedOptionIndex and dates state, so onDateSelected does nothing until loadAllTrx has stored
 * a product.
 */
package inc.zerofinancial.level.app.ui.trx

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxGraphQLListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.TrxSectionHeaderHolder
import inc.zerofinancial.level.app.ui.holders.settings.StatementEmptyHolder
import inc.zerofinancial.level.app.ui.holders.settings.StatementYearHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject

class CreditCardTrxListDeprecatedViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    val trxUseCases: ITrxUseCases,
    val moshi: Moshi,
) :
    BaseRecyclerViewModelImpl(contextProvider),
    ICreditCardTrxListDeprecatedViewModel {

    override suspend fun setup() {

    }

    var product: CreditCardProductModel? = null
    var selectedOptionIndex: Int = 0

    val disableDatePickerPrivate = MutableSingleLiveData<Boolean>()
    override val disableDatePicker: SingleLiveData<Boolean> = disableDatePickerPrivate

    val showDateOptionsPrivate = MutableSingleLiveData<List<OptionEntity>>()
    override val showDateOptions: SingleLiveData<List<OptionEntity>> = showDateOptionsPrivate

    var rawDates: List<String> = listOf()
    var dates: List<LocalDate> = listOf()
    var dateOptions: MutableList<OptionEntity> = mutableListOf()
    /**
     * Transactions cached per statement date string, with the null key used for "Recent"; entries
     * are written only after a successful sync.
     */
    var cachedTrxes = mutableMapOf<String?, List<CreditCardTrxGraphQLModel>>()

    override fun loadAllTrx(productUuid: String?, statementDate: String?) {
        // A null or blank uuid dismisses the screen with an unknown error, before any loading
        // state is posted.
        if (productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        launchCoroutineIO {
            loadingPrivate.postValue(true)
            disableDatePickerPrivate.postValue(true)

            // Each emission rebuilds the options and reselects a statement, so later emissions
            // replace earlier state.
            productUseCases.getLocalCreditCardStatementDates(productUuid).collect { product ->
                if (product.data == null) {
                    dismissPrivate.postValue(Result.ErrorType.Unknown())
                    // Skips only this emission; the collect keeps handling later ones.
                    return@collect
                }

                // statementDates holds a JSON array of date strings; a missing value falls back to
                // an empty array.
                val rawDates = product.data?.statementDates ?: "[]"
                // Malformed JSON, or a null parse result, yields an empty list rather than failing
                // the load.
                this@CreditCardTrxListDeprecatedViewModelImpl.rawDates = kotlin.runCatching {
                    moshi.adapter<List<String>>(
                        Types.newParameterizedType(
                            List::class.java,
                            String::class.java,
                        )
                    ).fromJson(rawDates)
                }.getOrDefault(listOf()) ?: listOf()

                // Entries that LocalDate.parse rejects are dropped, and the rest are sorted newest
                // first so that index + 1 is the next older statement. The options below keep
                // rawDates order instead.
                this@CreditCardTrxListDeprecatedViewModelImpl.dates =
                    this@CreditCardTrxListDeprecatedViewModelImpl.rawDates.mapNotNull { date ->
                        kotlin.runCatching {
                            LocalDate.parse(date)
                        }.getOrNull()
                    }.sortedDescending()

                this@CreditCardTrxListDeprecatedViewModelImpl.product = product.data

                dateOptions.clear()
                // The blank key marks "Recent", which onDateSelected turns into a null statement
                // date.
                dateOptions.add(OptionEntity("", "Recent"))
                dateOptions.addAll(this@CreditCardTrxListDeprecatedViewModelImpl.rawDates.map {
                    OptionEntity(it, it.xMonthDayYearCalendar())
                })
                val selectedOption = statementDate?.let {
                    OptionEntity(it, it.xMonthDayYearCalendar())
                }
                // indexOf relies on OptionEntity equality; a statementDate not among the options
                // gives -1, which is coerced to 0 ("Recent").
                val statementDateIndex = when(selectedOption) {
                    null -> 0
                    else -> dateOptions.indexOf(selectedOption).coerceAtLeast(0)
                }
                selectedOptionIndex = statementDateIndex
                // force is true so the load runs even though selectedOptionIndex already matches
                // this option.
                onDateSelected(dateOptions[statementDateIndex], true)
            }
        }
    }

    override fun onDateSelected(option: OptionEntity, force: Boolean) {
        if (product == null) return
        // Proceeds when the stored index is out of range, when the key differs from the current
        // option, or when forced. Reselecting the current option without force does nothing.
        if (dateOptions.count() <= selectedOptionIndex || dateOptions[selectedOptionIndex].key != option.key || force) {
            selectedOptionIndex = dateOptions.indexOf(option)
            launchCoroutineIO {
                // A blank key (the "Recent" option) becomes null, both for the request and as the
                // cache key.
                val keyDateString = option.key.ifBlank { null }
                // A cache hit re-renders immediately and clears the loading and picker-disabled
                // flags without syncing.
                if (cachedTrxes.containsKey(keyDateString)) {
                    val trxes = cachedTrxes[keyDateString] ?: listOf()
                    populateModel(trxes)
                    disableDatePickerPrivate.postValue(false)
                    loadingPrivate.postValue(false)
                    return@launchCoroutineIO
                }

                loadingPrivate.postValue(true)
                disableDatePickerPrivate.postValue(true)
                // Shows only the header while the sync runs, so the previous period's transactions
                // disappear at once.
                populateEmptyModel()

                val start = runCatching {
                    keyDateString?.let { LocalDate.parse(it) }
                }.getOrNull()
                // start is null for "Recent" and for unparsable keys, and then selectedIndex stays
                // -1.
                val selectedIndex = (if (start != null && (start in dates)) {
                    dates.indexOfFirst { start.isEqual(it) }
                } else { -1 })
                // prevDate is the selected statement's own date, which serves as the inclusive
                // upper bound of the window.
                val prevDate = if (selectedIndex >= 0) {
                    dates.getOrNull(selectedIndex)
                } else {
                    null
                }
                // nextDate is the next older statement in the descending list, which serves as the
                // exclusive lower bound; it is null for the oldest statement or for "Recent".
                val nextDate = if (selectedIndex >= 0) {
                    dates.getOrNull(selectedIndex + 1)
                } else {
                    null
                }

                trxUseCases.syncCreditCardTrxGraphQLOnly(
                    productUuid = this@CreditCardTrxListDeprecatedViewModelImpl.product!!.uuid,
                    statementDate = keyDateString,
                ).collect { trxes ->
                    if (trxes is Result.Success) {
                        // A selected statement S with an older statement T keeps transactions
                        // dated after T and on or before S. The oldest statement keeps everything
                        // on or before it, and "Recent" keeps every transaction with a parsable
                        // date.
                        val list = trxes.data
                        val mappedList = if (list != null) {
                            mapToBridgeModel(
                                list.filter { trx ->
                                    val date = kotlin.runCatching {
                                        // postDate takes priority and trxDate is the fallback; a
                                        // transaction with neither, or with a parse failure, is
                                        // excluded.
                                        trx.postDate?.let { LocalDate.parse(it) } ?: trx.trxDate?.let { LocalDate.parse(it) }
                                    }.getOrNull()

                                    (date != null) &&
                                            ((nextDate == null) || (date.isAfter(nextDate))) &&
                                            ((prevDate == null) || (date.isBefore(prevDate) || date.isEqual(prevDate)))

                                }
                            )
                        } else {
                            null
                        } ?: listOf()
                        populateModel(mappedList)
                        // Only successful results are cached, so after a failure the same option
                        // syncs again next time.
                        cachedTrxes[keyDateString] = mappedList
                    } else {
                        // A non-success result renders the empty-period state.
                        populateModel(listOf())
                    }

                    // Runs for every emission, so the picker and spinner are released after each
                    // success or failure.
                    disableDatePickerPrivate.postValue(false)
                    loadingPrivate.postValue(false)
                }
            }
        }
    }

    /**
     * Posts the header section alone; it is used as the placeholder while a sync is in progress.
     */
    internal fun populateEmptyModel() {
        val product = product ?: return
        val models = mutableListOf<DynamicRecyclerAdapter.BaseViewHolderSection>()
        // The header label adds the card's last four digits only when they are present.
        val cardLastFour = if (product.cardLastFour.isNullOrBlank()) {
            "Credit Card"
        } else {
            "Credit Card (• ${product.cardLastFour})"
        }
        models.add(
            DynamicRecyclerAdapter.BaseViewHolderSection("", listOf(
                StatementYearHolder.Model(
                    accountInfo = cardLastFour,
                    year = dateOptions[selectedOptionIndex].label,
                    false,
                    itemClickAction = {
                        showDateOptionsPrivate.postValue(dateOptions)
                    }
                )
            ))
        )
        sectionModelsPrivate.postValue(models)
    }

    /**
     * Rebuilds every section from scratch: the same header as populateEmptyModel, followed by
     * either an empty-state section or one section per date group.
     */
    internal fun populateModel(trxes: List<CreditCardTrxGraphQLModel>) {
        val product = product ?: return
        val models = mutableListOf<DynamicRecyclerAdapter.BaseViewHolderSection>()
        val cardLastFour = if (product.cardLastFour.isNullOrBlank()) {
            "Credit Card"
        } else {
            "Credit Card (• ${product.cardLastFour})"
        }
        models.add(
            DynamicRecyclerAdapter.BaseViewHolderSection("", listOf(
                StatementYearHolder.Model(
                    accountInfo = cardLastFour,
                    year = dateOptions[selectedOptionIndex].label,
                    false,
                    itemClickAction = {
                        showDateOptionsPrivate.postValue(dateOptions)
                    }
                )
            ))
        )

        // An empty list, whether from the filter, a failure or the cache, shows a single "no
        // transactions" section.
        if (trxes.isEmpty()) {
            models.add(
                DynamicRecyclerAdapter.BaseViewHolderSection("empty", listOf(
                    StatementEmptyHolder.Model(
                        descriptionTextID = R.string.no_transactions_for_period,
                    )
                ))
            )
        } else {
            // Undated transactions are dropped, the rest are ordered newest first, and groups are
            // formed from equal Date values, so two entries share a section only when their Date
            // values are equal.
            trxes
                .filter { it.date != null }
                .sortedByDescending { it.date }
                .groupBy { it.date ?: Date() }
                .map { trxDateGroup ->
                    val trxList = trxDateGroup.value
                    if (trxList.isNotEmpty()) {
                        models.add(
                            DynamicRecyclerAdapter.BaseViewHolderSection("${trxDateGroup.key}",
                                listOf(
                                    TrxSectionHeaderHolder.Model(
                                        title = (trxList.first().date ?: Date()).xMonthDayYearCalendar(),
                                )) + trxList.mapIndexed { index, model ->
                                    CreditCardTrxGraphQLListItemHolder.Model(
                                        trx = model,
                                        hideBottomDivider = index == (trxList.count() - 1),
                                        clickAction = {

                                        },
                                    )
                                }
                            )
                        )
                    }
                }
        }
        sectionModelsPrivate.postValue(models)
    }
}
