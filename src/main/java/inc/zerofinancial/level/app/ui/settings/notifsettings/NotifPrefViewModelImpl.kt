/*
 * Builds the notification settings list: a system permission row, then one row for each credit or
 * loan account that has notification categories, with loading, error and click events exposed as
 * single-shot live data. updateUI runs on the IO context. It first syncs categories from the
 * remote source, but only when the shared state says they are not yet synced. It then zips the
 * products overview with the local categories and renders once both succeed or neither is still
 * loading. Two atomic flags, one for the list load and one for the backend preference update, must
 * both be clear before the spinner may hide.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.content.Context
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimplePlaceholderHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

class NotifPrefViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val sharedStateManager: ZeroSharedStateManager,
    val zeroPushManager: ZeroPushManager,
    val productUseCases: IProductUseCases,
    val notifUseCases: IPushNotifUseCases,
    var prefsManager: ZeroPrefsManager
    ) : BaseRecyclerViewModelImpl(contextProvider),
    INotifPrefViewModel {

    /**
     * Set when updateUI starts and cleared only by the success or terminal-failure branch in
     * loadLocalNotifCategories, so an emission that is still loading keeps it set.
     */
    private val isUpdateUIPending = AtomicBoolean(false)
    /**
     * Set in the ready callback and cleared in the completion callback of
     * updateAllNotifPrefsFromBackend.
     */
    private val isCheckPermissionPending = AtomicBoolean(false)

    val checkPermissionLoadingPrivate = MutableSingleLiveData<Boolean>()
    override val checkPermissionLoading: SingleLiveData<Boolean> = checkPermissionLoadingPrivate

    val updateUILoadingPrivate = MutableSingleLiveData<Boolean>()
    override val updateUILoading: SingleLiveData<Boolean> = updateUILoadingPrivate

    val notificationClickPrivate = MutableSingleLiveData<Unit>()
    override val notificationClick: SingleLiveData<Unit> = notificationClickPrivate

    val notificationErrorPrivate = MutableSingleLiveData<Boolean>()
    override val notificationError: SingleLiveData<Boolean> = notificationErrorPrivate

    override suspend fun setup() {
    }

    /**
     * Both loads must be settled; for example, a finished list with the preference update still
     * running returns false.
     */
    override fun shouldHideLoadingSpinner() = !isUpdateUIPending.get() && !isCheckPermissionPending.get()

    override fun updateUI(context: Context) {
        launchCoroutineIO {
            isUpdateUIPending.set(true)
            updateUILoadingPrivate.postValue(true)

            // The in-memory flag picks the path, so once categories are synced, later refreshes
            // skip the network entirely.
            if (sharedStateManager.notifCategorySynced) {
                loadLocalNotifCategories(context)
            } else {
                loadRemoteNotifCategories(context)
            }
        }
    }

    private suspend fun loadRemoteNotifCategories(context: Context) {
        // Local categories are reloaded after every emission, including failures, so a failed sync
        // still renders cached data. Only a Success marks categories as synced, both in
        // preferences and in shared state.
        notifUseCases.syncRemoteNotifCategories(false).collect { response ->
            if (response is Result.Success) {
                prefsManager.setNotifCategorySynced(true)
                sharedStateManager.notifCategorySynced = true
            }

            loadLocalNotifCategories(context)
        }
    }

    private suspend fun loadLocalNotifCategories(context: Context) {
        // Both flows are created before zipping. zip pairs their emissions one-to-one and stops
        // when the shorter flow completes, so a result is only seen together with its
        // counterpart's emission of the same index.
        val (productsOverviewFlow, categoriesFlow) = Pair(
            productUseCases.getProductsAndApplicationsHomeOverview(),
            notifUseCases.getLocalNotifCategories()
        )

        productsOverviewFlow.zip(categoriesFlow) { productsOverviewResult, categoriesResult ->
            Pair(productsOverviewResult, categoriesResult)
        }.collect { (productsOverviewResult, categoriesResult) ->

            when {
                (productsOverviewResult is Result.Success && categoriesResult is Result.Success) -> {
                    // Success on both sides is the only case that renders real account rows.
                    val data = productsOverviewResult.data
                    populateData(context, data, categoriesResult.data)
                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }

                // Reached when neither side is loading and they are not both Success, so at least
                // one side failed. Rendering with nulls leaves the permission row, both headers
                // and the empty placeholder, and an error event is raised.
                productsOverviewResult !is Result.Loading && categoriesResult !is Result.Loading -> {
                    populateData(context, null, null)
                    notificationErrorPrivate.postValue(true)
                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }

                else -> {
                    // At least one side is still loading, so only the loading state is refreshed
                    // and isUpdateUIPending stays set.
                    updateUILoadingPrivate.postValue(productsOverviewResult.isLoading || categoriesResult.isLoading)
                }
            }
        }
    }

    /**
     * Suppresses the lint API-level check for the calls made inside this method.
     */
    @Suppress("NewApi")
    private fun populateData(context: Context,
                             products: ProductsAndApplicationsHomeOverview?,
                             categories: List<ProductNotifCategoryModel>?) {
        // Rows appear in the order they are added: header, permission row, alerts header, then
        // account rows or the placeholder.
        val models = mutableListOf<BaseViewHolderModel>()

        models.add(
            FeatureMenuHeaderHolder.Model(
                titleID = R.string.notifications_text
            )
        )

        // The toggle mirrors the current notification permission but is disabled. Tapping the row
        // turns the security curtain off and emits notificationClick for the view to handle.
        models.add(
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_user,
                subtitleID = R.string.push_notifications_description,
                titleID = R.string.push_notifications_subtitle,
                isToggleOn = ZeroPermissionUtil.hasNotificationPermission(context),
                hideToggle = false,
                shouldDisableToggle = true,
                itemClickAction = {
                    sharedStateManager.disableSecurityCurtain(true)

                    notificationClickPrivate.postValue(Unit)
                }
            )
        )

        models.add(
            FeatureMenuHeaderHolder.Model(
                titleID = R.string.account_alerts
            )
        )
        // Null categories give a null map, which later leads to the placeholder row.
        val categoriesPerAccount = categories?.let {
            // Grouping notifications per account
            // Example:
            // 5446-6542541-4345434-45 -> [ProductNotifCategoryModel(isSmsActive = true, isEmailActive = false), ProductNotifCategoryModel(isSmsActive = true, isEmailActive = true))]
            // 9421-1241240-1248244-39 -> [ProductNotifCategoryModel(isSmsActive = false, isEmailActive = true]
            categories.groupBy { productNotifCategoryModel ->
                productNotifCategoryModel.productId
            }
        }
        // Each productId key yields one row. Only the first category in the group is read for the
        // uuid and product type.
        val perAccountAccountModels = categoriesPerAccount?.keys?.map { key ->
            // Building final UI models
            categoriesPerAccount[key]?.firstOrNull()?.productUuid.let { productUUID ->
                val productType = categoriesPerAccount[key]?.firstOrNull()?.productType?.lowercase() // eg. credit / loan
                // Any type other than credit or loan, including a null type, maps to null and is
                // dropped by filterNotNull.
                return@map when (productType) {
                    "credit" -> {
                        // No entry at all when there are no credit cards
                        products?.creditCards?.takeIf { cards -> cards.isNotEmpty() }?.let { cards ->
                            val cardLastFour = cards.firstOrNull { card -> card.uuid == productUUID }?.cardLastFour
                            // If no card matches the uuid, or its last four is empty, the suffix
                            // is empty. For example, last four 1234 gives " (• 1234)".
                            val cardLastFourFormatted = cardLastFour?.takeIf { lastFour -> lastFour.isNotEmpty() }?.let { lastFourNotEmpty ->
                                " (\u2022 $lastFourNotEmpty)"
                            }?:""

                            // The same title is shown as the row subtitle and passed to the
                            // per-product selection screen.
                            val creditCardTitle = "Sample Card".plus(cardLastFourFormatted)
                            FeatureMenuSimpleHolder.Model(
                                imageID = R.drawable.ic_card,
                                subtitleText = creditCardTitle,
                                itemClickAction = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections
                                            .actionGlobalToProductNotifSelectionFragment(
                                                productId = key,
                                                subtitle = creditCardTitle
                                            )
                                    )
                                }
                            )
                        }
                    }

                    "loan" -> {
                        // No entry at all when there are no loans
                        products?.loans?.takeIf { loans -> loans.isNotEmpty() }?.let { loans ->
                            val loanId = loans.firstOrNull { loan -> loan.uuid == productUUID }?.id
                            // A loan id of 77 formats as " #77", giving "Loan #77"; a missing or
                            // empty id leaves just "Loan".
                            val loanIdFormatted = loanId?.takeIf { id -> id.isNotEmpty() }?.let { idNotEmpty ->
                                " #$idNotEmpty"
                            }?:""

                            val loanTitle = "Loan".plus(loanIdFormatted)
                            // return@map yields this model for the key, the same result the credit
                            // branch gets from its last expression.
                            return@map FeatureMenuSimpleHolder.Model(
                                imageID = R.drawable.ic_loan_icon,
                                subtitleText = "$loanTitle",
                                itemClickAction = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections
                                            .actionGlobalToProductNotifSelectionFragment(
                                                productId = key,
                                                subtitle = loanTitle
                                            )
                                    )
                                }
                            )
                        }
                    }

                    else -> null
                }
            }
        }

        // Rows that came out null are removed here: unsupported types, and accounts whose product
        // list is null or empty.
        val accountModelsFinal = perAccountAccountModels?.filterNotNull()
        // Null means categories were unavailable, and empty means no supported account produced a
        // row; both show the placeholder.
        if (accountModelsFinal.isNullOrEmpty()) {
            models.add(FeatureSimplePlaceholderHolder.Model(titleID = R.string.empty_pn_alerts_title))
        } else {
            models.addAll(accountModelsFinal)
        }

        // postValue is used because this runs inside the IO coroutine, not on the main thread.
        modelsPrivate.postValue(models)
    }

    override fun updateAllNotifPrefsFromBackend(context: Context, expected: Boolean) {
        launchCoroutineIO {
            // The ready and completion callbacks bracket the backend update and drive
            // isCheckPermissionPending and its loading event.
            zeroPushManager.updateAllNotifsPrefsIfNeeded(
                context = context,
                expected = expected,
                ready = {
                    isCheckPermissionPending.set(true)
                    checkPermissionLoadingPrivate.postValue(true)
                },
                completion = { notifCategoriesUpdated ->
                    isCheckPermissionPending.set(false)
                    checkPermissionLoadingPrivate.postValue(false)
                    if (notifCategoriesUpdated) {
                        // Only a true result marks categories synced. The current permission state
                        // is also stored, so preferences match what was sent.
                        sharedStateManager.notifCategorySynced = notifCategoriesUpdated
                        prefsManager.setNotifCategorySynced(notifCategoriesUpdated)
                        prefsManager.setNotifPermissionGranted(
                            ZeroPermissionUtil.hasNotificationPermission(context)
                        )
                        // Categories are now marked synced, so this refresh takes the local path
                        // rather than syncing from the remote source again.
                        updateUI(context)
                    }
                }
            )
        }
    }
}
