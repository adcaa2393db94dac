/*
 * Loads a credit product's rewards balances from local storage, checks whether points can be
 * redeemed, redeems them, and builds the redemption history as list sections. Each result is
 * published through a pair of single-event LiveData: a mutable one that the methods post to, and a
 * read-only one exposed to observers. A redemption runs as a chain: redeemRewards calls
 * updateRewardsAfterRedeem on success, that calls syncRewards, and syncRewards posts the final
 * redeemStatus. loadRewardsScreen stores the point balance in maxPoints, which carRedeem reads, so
 * its eligibility branch decides between showing the program type and showing the non-redeemable
 * balance animation.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xIsGreaterThanZero
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.data.remote.responses.Disqualifier
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryStatus
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IRewardsUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

/**
 * All collaborators arrive through constructor injection, and contextProvider is passed to the
 * base class that runs launchCoroutineIO.
 */
open class RewardsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val productUseCases: IProductUseCases,
    val rewardsUseCases: IRewardsUseCases,
    val prefsManager: ZeroPrefsManager
) : BaseViewModelImpl(contextProvider), IRewardsViewModel {

    /**
     * The Boolean is always true when updateUI posts here, and the String is the amount, or an
     * empty string when the amount is null.
     */
    val updatePointsPrivate: MutableSingleLiveData<Pair<Boolean, String>> =
        MutableSingleLiveData()
    val updatePoints: SingleLiveData<Pair<Boolean, String>>
        get() = updatePointsPrivate

    /**
     * Posted by loadRewardsData, which runs after an eligibility call fails, and each post
     * includes the reward program.
     */
    val rewardsDataPrivate: MutableSingleLiveData<RewardsDataClass> = MutableSingleLiveData()
    val rewardsData: SingleLiveData<RewardsDataClass>
        get() = rewardsDataPrivate

    /**
     * Filled by getRewardProgram once loadRewardsScreen finds that points can be redeemed.
     */
    val rewardsProgramTypePrivate: MutableSingleLiveData<String> = MutableSingleLiveData()
    val rewardsProgramType: SingleLiveData<String>
        get() = rewardsProgramTypePrivate

    var maxPoints: Int? = null

    var selectedAmount: String? = null

    /**
     * Posted when eligibility succeeds but carRedeem is false, and rewardProgram is left at its
     * null default.
     */
    val animateRewardsDataPrivate: MutableSingleLiveData<RewardsDataClass> = MutableSingleLiveData()
    val animateRewardsData: SingleLiveData<RewardsDataClass>
        get() = animateRewardsDataPrivate

    /**
     * False when the amount is not positive or any step of the redeem chain returns a non-success
     * result. True is posted only from syncRewards.
     */
    val redeemStatusPrivate: MutableSingleLiveData<Boolean> = MutableSingleLiveData()
    val redeemStatus: SingleLiveData<Boolean>
        get() = redeemStatusPrivate

    /**
     * The public property is assigned this same object rather than a getter. A successful
     * eligibility call posts true first and may then post false for the same response.
     */
    val eligibilityStatusPrivate: MutableSingleLiveData<Pair<Boolean, EligibilityResponse?>> =
        MutableSingleLiveData()
    val eligibilityStatus: SingleLiveData<Pair<Boolean, EligibilityResponse?>> =
        eligibilityStatusPrivate

    /**
     * First is the formatted lifetime rewards and second is the formatted current-cycle rewards,
     * both as dollar strings. Posted only for products whose rewards type is dollars.
     */
    val cashBackRewardsPrivate: MutableSingleLiveData<Pair<String, String>> =
        MutableSingleLiveData()
    val cashBackRewards: SingleLiveData<Pair<String, String>>
        get() = cashBackRewardsPrivate

    /**
     * Holds the error message and error type from eligibility failures other than ServerError.
     */
    val pixieErrorPrivate: MutableSingleLiveData<Pair<Int?, Result.ErrorType?>> = MutableSingleLiveData()

    /**
     * Sections built by sortAndPostTransactions from the redemption history.
     */
    val sectionModelsPrivate: MutableSingleLiveData<List<DynamicRecyclerAdapter.BaseViewHolderSection>> = MutableSingleLiveData()
    val sectionModels: SingleLiveData<List<DynamicRecyclerAdapter.BaseViewHolderSection>>
        get() = sectionModelsPrivate

    /**
     * The constructor callers in this class pass newCycleBalance for both yearlyBalance and
     * cycleBalance.
     */
    data class RewardsDataClass(
        val pointBalance: Int?,
        val lifetimeBalance: Int?,
        val yearlyBalance: Int?,
        val cycleBalance: Int?,
        val rewardProgram: String? = null
    )

    /**
     * No setup work is done, so every load starts from an explicit call to one of the load
     * methods.
     */
    override suspend fun setup() {}

    /**
     * Posts once for every emission of the local product flow that carries both data and a
     * productModel. Emissions without them are skipped, and collection lasts as long as the flow
     * keeps emitting.
     */
    fun loadRewardsData(uuid: String) {
        launchCoroutineIO {
            productUseCases.getLocalCreditProduct(uuid).collect {
                it.data?.let { data ->
                    data.productModel?.let { product ->
                        rewardsDataPrivate.postValue(
                            RewardsDataClass(
                                product.newPointBalance,
                                product.newLifeTimeRewards,
                                product.newCycleBalance,
                                product.newCycleBalance,
                                product.rewardProgram
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same local product flow as loadRewardsData but publishes only the program type,
     * which may be null.
     */
    fun getRewardProgram(uuid: String) {
        launchCoroutineIO {
            productUseCases.getLocalCreditProduct(uuid).collect {
                it.data?.let { data ->
                    data.productModel?.let { product ->
                        rewardsProgramTypePrivate.postValue(
                            product.rewardProgram
                        )
                    }
                }
            }
        }
    }

    /**
     * Same as loadRewardsData except that rewardProgram is not passed, so observers get null for
     * it.
     */
    fun animateRewardsData(uuid: String) {
        launchCoroutineIO {
            productUseCases.getLocalCreditProduct(uuid).collect {
                it.data?.let { data ->
                    data.productModel?.let { product ->
                        animateRewardsDataPrivate.postValue(
                            RewardsDataClass(
                                product.newPointBalance,
                                product.newLifeTimeRewards,
                                product.newCycleBalance,
                                product.newCycleBalance
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a title and description string-resource pair for the most severe disqualifier. For
     * example, codes ["closed", "revoked"] map to priorities 3 and 1, so "revoked" is chosen.
     */
    fun getNoEligibilityReason(disqualifiers: List<Disqualifier>?): Pair<Int, Int> {
        val priority = mapOf(
            "revoked" to 1,
            "delinquent_over_2_cycles" to 2,
            "closed" to 3,
            "bankrupt" to 4,
            "charged_off" to 5
        )
        // Null entries and null codes are dropped. Codes missing from the priority map get
        // Int.MAX_VALUE, so any listed code wins over them, and "account_not_found" is reached
        // only when no listed code is present. Among ties minByOrNull keeps the first, and a null
        // or empty list yields null.
        val eligibility = disqualifiers?.mapNotNull {
            it?.code?.let { code ->
                code to (priority[code] ?: Int.MAX_VALUE)
            }
        }?.minByOrNull { it.second }?.first

        // A null or unmatched code falls to the else branch, which uses a title resource as its
        // description.
        return when (eligibility) {
            "revoked" -> {
                R.string.redeem_revoke_title to
                        R.string.redeem_revoke_description
            }
            "delinquent_over_2_cycles" -> {
                R.string.redeem_unavailable_title to
                        R.string.redeem_unavailable_title_description
            }
            "closed" -> {
                R.string.redeem_closed_title to
                        R.string.redeem_closed_description
            }
            "bankrupt" -> {
                R.string.redeem_not_available_title to
                        R.string.redeem_not_available_description
            }
            "charged_off" -> {
                R.string.redeem_not_available_title to
                        R.string.redeem_charged_off_description
            }
            "account_not_found" -> {
                R.string.redeem_unavailable_title to
                        R.string.redeem_unavailable_title_description
            }
            else -> {
                R.string.redeem_not_available_title to
                        R.string.redeem_unavailable_title
            }
        }
    }

    /**
     * Strips commas and surrounding spaces, then treats 100 points as one dollar. For example,
     * "250,000" becomes 250000.0, then 2500.0, then "$2,500.00". Null or unparsable input gives
     * "$0.00".
     */
    fun pointsToDollars(pointsString: String?): String {
        val cleanString = pointsString
            ?.replace(",", "")
            ?.trim()
            ?: return "$0.00"

        val pointsValue = cleanString.toDoubleOrNull() ?: return "$0.00"

        val dollars = pointsValue / 100.0

        // %,.2f adds grouping separators and two decimals using the default locale, so the
        // separators follow the device locale.
        return "$" + String.format("%,.2f", dollars)
    }

    /**
     * maxPoints is only assigned, on a successful eligibility response, from the local product's
     * point balance. Before that it stays null.
     */
    fun carRedeem(): Boolean {
        return maxPoints.xIsGreaterThanZero()
    }

    /**
     * The external uuid, amount and correlationId go to the redeem call. productUuid is used only
     * afterwards, to refresh the local product.
     */
    fun redeemRewards(uuid: String, amountToRedeem: Int, correlationId: String, productUuid: String) {
        // A non-positive amount is rejected before the loading indicator is shown, so there is no
        // loading state to clear here.
        if (amountToRedeem <= 0) {
            redeemStatusPrivate.postValue(false)
            return
        }

        // Loading stays on through the whole chain. Every failure branch clears it, and on success
        // it is left on for syncRewards to clear.
        loadingPrivate.postValue(true)

        launchCoroutineIO {
            rewardsUseCases.redeemRewards(uuid, amountToRedeem, correlationId)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // Loading is not cleared here, because the follow-up fetch in
                            // updateRewardsAfterRedeem or syncRewards clears it.
                            updateRewardsAfterRedeem(productUuid)
                        }
                        is Result.Error -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                        else -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Fetches rewards once and discards the response. On success it hands over to syncRewards,
     * which fetches again and applies that second response, so each successful redeem makes two
     * getRewards calls.
     */
    fun updateRewardsAfterRedeem(productUuid: String) {
        launchCoroutineIO {
            // A fresh random id is generated for each request, so this call and the one in
            // syncRewards never share an id.
            val requestId = java.util.UUID.randomUUID().toString()
            rewardsUseCases.getRewards(requestId)
                .collect {
                    when (it) {
                        is Result.Success -> {
                           syncRewards(productUuid)
                        }
                        is Result.Error -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                        else -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * redeemStatus becomes true only when this second fetch returns balances, which are first
     * written to the local product. Loading is cleared in every branch, but a success response
     * without a body posts no redeem status.
     */
    fun syncRewards(productUuid: String) {
        launchCoroutineIO {
            val requestId = java.util.UUID.randomUUID().toString()
            rewardsUseCases.getRewards(requestId)
                .collect {
                    when (it) {
                        is Result.Success -> {
                            val rewardsResponse = it.data
                            if (rewardsResponse != null) {
                                // The collector runs before redeemStatus is posted, so the true
                                // status follows the local write of the new balances.
                                SyncRemoteRewardsCollector(this@RewardsViewModelImpl, productUuid).emit(it)
                                redeemStatusPrivate.postValue(true)
                            }
                            loadingPrivate.postValue(false)
                        }
                        is Result.Error -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                        else -> {
                            loadingPrivate.postValue(false)
                            redeemStatusPrivate.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Takes only the first emission of the local product, unlike the load methods that keep
     * collecting. A null product or model goes down the eligibility path.
     */
    fun loadRewardsScreen(productUuid: String, correlationId: String) {
        launchCoroutineIO {
            val localProduct = productUseCases.getLocalCreditProduct(productUuid).firstOrNull()
            val productModel = localProduct?.data?.productModel

            if (productModel?.rewardsTypeIsDollars == true) {
                loadingPrivate.postValue(false)

                cashBackRewardsPrivate.postValue(
                    Pair(
                        (productModel.lifeTimeRewards?.let { String.format("$%,.2f", it) } ?: "$0.00"),
                        (productModel.currentCycleRewards?.let { String.format("$%,.2f", it) } ?: "$0.00")
                    )
                )
                // Ends the coroutine so dollar-based products never make the eligibility request.
                return@launchCoroutineIO
            } else {
                rewardsUseCases.getRewardsEligibility(correlationId)
                    .collect {
                        when (it) {
                            is Result.Success -> {
                                loadingPrivate.postValue(false)

                                val rewardsEligibility = it.data
                                eligibilityStatusPrivate.postValue(Pair(true, rewardsEligibility))
                                // maxPoints changes only when the product has a non-null
                                // newPointBalance. Otherwise it keeps whatever earlier value it
                                // held.
                                productModel?.newPointBalance?.let { balance ->
                                    maxPoints = balance
                                }

                                val disqualifiers = rewardsEligibility?.disqualifiers
                                // Both branches act the same way. If carRedeem is true the program
                                // type is loaded; otherwise a false eligibility status and the
                                // balance animation are posted.
                                if (disqualifiers != null) {
                                    if (carRedeem()) {
                                        getRewardProgram(productUuid)
                                    } else {
                                        eligibilityStatusPrivate.postValue(Pair(false, rewardsEligibility))
                                        animateRewardsData(productUuid)
                                    }
                                } else {
                                    if (carRedeem()) {
                                        getRewardProgram(productUuid)
                                    } else {
                                        eligibilityStatusPrivate.postValue(Pair(false, rewardsEligibility))
                                        animateRewardsData(productUuid)
                                    }
                                }
                            }
                            is Result.Error -> {
                                // Server errors only clear loading. No eligibility status, error,
                                // or balances are posted.
                                if (it.error is Result.ErrorType.ServerError) {
                                    loadingPrivate.postValue(false)
                                    return@collect
                                }

                                // For other errors, a fresh eligibility response is built from the
                                // disqualifiers in the error's data, and then the plain balances
                                // are loaded.
                                loadingPrivate.postValue(false)
                                pixieErrorPrivate.postValue(Pair(it.error?.message, it.error))
                                val rewardsEligibility = EligibilityResponse(
                                    null,
                                    disqualifiers = it.data?.disqualifiers
                                )

                                eligibilityStatusPrivate.postValue(Pair(false, rewardsEligibility))

                                loadRewardsData(productUuid)
                            }
                            else -> {
                                // Any non-success, non-error result is handled the same way as a
                                // non-server error.
                                loadingPrivate.postValue(false)
                                pixieErrorPrivate.postValue(Pair(it.error?.message, it.error))
                                val rewardsEligibility = EligibilityResponse(
                                    null,
                                    disqualifiers = it.data?.disqualifiers
                                )

                                eligibilityStatusPrivate.postValue(Pair(false, rewardsEligibility))

                                loadRewardsData(productUuid)
                            }
                        }
                    }
            }
        }
    }

    override fun updateUI(amount: String?) {
        // Publishes the amount string as-is, without parsing or validating it.
        updatePointsPrivate.postValue(Pair(true, amount.orEmpty()))
    }

    /**
     * Uses the stored customer uuid and a new request id. Every emission of the history flow
     * re-sorts and reposts the full list.
     */
    override fun loadTransactions(onlyTopFive: Boolean) {
        launchCoroutineIO {
            val uuid = prefsManager.getCustomerUuid()
            val requestId = java.util.UUID.randomUUID().toString()
            rewardsUseCases.syncAndGetRewardsHistory(uuid, requestId)
                .collect {
                    // Null data becomes an empty list, which produces an empty section list.
                    val transactions = it.data ?: emptyList()

                    sortAndPostTransactions(transactions, onlyTopFive)
                }
        }
    }

    // Pending first, then failed, then the rest; each group newest first
    fun sortAndPostTransactions(transactions: List<RedeemHistoryOverview>, onlyTopFive: Boolean) {
        val pending = transactions.filter { transaction ->
            transaction.status == RedeemHistoryStatus.PENDING
        }.sortedByDescending { transaction ->
            transaction.updateTime
        }
        val nonPending = transactions.filter { transaction ->
            transaction.status != RedeemHistoryStatus.PENDING
        }
        val failed = nonPending.filter { transaction ->
            transaction.status == RedeemHistoryStatus.FAILED
        }.sortedByDescending { transaction ->
            transaction.updateTime
        }
        val others = nonPending.filter { transaction ->
            transaction.status != RedeemHistoryStatus.FAILED
        }.sortedByDescending { transaction ->
            transaction.updateTime
        }

        // The top-five cut below is applied after this ordering, so pending and failed entries are
        // kept first. For example, with 3 pending and 4 failed entries, the result is the 3
        // pending plus the 2 newest failed.
        val sorted = pending + failed + others

        val final = sorted.let { list ->
            if (onlyTopFive) list.take(5) else list
        }

        sectionModelsPrivate.postValue(
            orderedRewardsHistory(final)
        )
    }

    /**
     * Groups entries by status in the order each status first appears. Because the input is
     * already sorted, the sections come out as pending, then failed, then the other statuses in
     * order of their newest entry.
     */
    private fun orderedRewardsHistory(
        rewardsHistory: List<RedeemHistoryOverview>
    ):
            List<DynamicRecyclerAdapter.BaseViewHolderSection> {
        val rewards = mutableListOf<DynamicRecyclerAdapter.BaseViewHolderSection>()
        // mutableMapOf keeps insertion order, and that order determines the section order.
        val map = mutableMapOf<RedeemHistoryStatus?, MutableList<RedeemHistoryOverview>>()
        rewardsHistory.forEach { reward ->
            val trxGroup = reward.status
            val trxs = map[trxGroup]
            if (trxs != null) {
                trxs.add(reward)
            } else {
                map[trxGroup] = mutableListOf(reward)
            }
        }

        for (item in map) {
            // Entries with a null status are counted in the others group during sorting, but they
            // are dropped here and never shown.
            if (item.key !== null) this.addTrxToSection(rewards, item.key!!, item.value)
        }
        return rewards
    }

    /**
     * Adds one section keyed by the status's raw value, made of a header model followed by one row
     * model per transaction.
     */
    private fun addTrxToSection(
        sectionModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection>,
        trxGroup: RedeemHistoryStatus,
        trxList: List<RedeemHistoryOverview>
    ) {
        if (trxList.isEmpty()) return

        // Section header model
        val sectionHeaderModel = TrxSectionHeaderHolder.Model(
            trxGroup.raw
        )

        // Models for all rows in this section
        val sectionItems: MutableList<RewardsHistoryListItemHolder.Model> = ArrayList(trxList.size)

        // Only the last row of each section is flagged, using trxList.lastIndex, and every row
        // gets an empty click callback.
        trxList.forEachIndexed { index, trx ->
            val rowModel = RewardsHistoryListItemHolder.Model(
                trx,
                index == trxList.lastIndex
            ) { }

            sectionItems.add(rowModel)
        }

        // Build section
        sectionModels.add(
            DynamicRecyclerAdapter.BaseViewHolderSection(
                trxGroup.raw,
                listOf(sectionHeaderModel) + sectionItems
            )
        )
    }
}
