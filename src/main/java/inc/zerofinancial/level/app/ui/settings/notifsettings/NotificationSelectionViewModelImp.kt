/*
 * Loads a product's notification categories and turns them into rows for a settings list, posting
 * loading, error, dismiss and navigation events for the screen. updateUI starts an IO coroutine
 * that stores the subtitle, marks the load as pending and picks a loader by product id or product
 * type. Each loader collects a flow of Results: Success builds the rows, Loading forwards the
 * flag, and any other result clears the list path and raises an error. Row clicks navigate to the
 * per-category preference screen using the product id and the latest subtitle.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.EmptyBlockHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class NotificationSelectionViewModelImp @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val sharedStateManager: ZeroSharedStateManager,
    val zeroPushManager: ZeroPushManager,
    val productUseCases: IProductUseCases,
    val notifUseCases: IPushNotifUseCases,
    var prefsManager: ZeroPrefsManager
) : BaseRecyclerViewModelImpl(contextProvider), INotificationSelectionViewModel {

    /**
     * Set when updateUI starts and cleared on a Success or error result, not on Loading emissions.
     */
    private val isUpdateUIPending = AtomicBoolean(false)
    private val isCheckPermissionPending = AtomicBoolean(false)

    val updateUILoadingPrivate = MutableSingleLiveData<Boolean>()
    override val updateUILoading: SingleLiveData<Boolean> = updateUILoadingPrivate

    val notificationErrorPrivate = MutableSingleLiveData<Boolean>()
    override val notificationError: SingleLiveData<Boolean> = notificationErrorPrivate

    /**
     * Read inside each row's click lambda, so a click uses whatever subtitle the most recent
     * updateUI stored.
     */
    var subtitle: String? = ""

    /**
     * The spinner may hide only when neither pending flag is set.
     */
    override fun shouldHideLoadingSpinner(): Boolean {
        return !isUpdateUIPending.get() && !isCheckPermissionPending.get()
    }

    override suspend fun setup() {

    }

    override fun updateUI(productId: String?, productType: String?, productSubtitle: String?) {
        launchCoroutineIO {
            subtitle = productSubtitle
            // The subtitle is stored before loading starts, so rows built from this load see the
            // new value.
            isUpdateUIPending.set(true)
            updateUILoadingPrivate.postValue(true)
            loadLocalNotifications(productId, productType)
        }
    }

    private suspend fun loadLocalNotifications(productId: String?, productType: String?) {
        when {
            // A non-blank productId wins over productType. With productId "" and productType "X",
            // the type loader runs. The type check uses isNullOrEmpty, so a blank type such as " "
            // still reaches the type loader. If both are absent, the screen is dismissed with an
            // Unknown error.
            !productId.isNullOrBlank() -> loadLocalNotifCategoriesByProductId(productId)
            !productType.isNullOrEmpty() -> loadLocalNotifCategoriesByProductType(productType)
            else -> dismissPrivate.postValue(Result.ErrorType.Unknown())
        }
    }

    private suspend fun loadLocalNotifCategoriesByProductId(productId: String) {
        val flow = notifUseCases.getLocalNotifCategoriesForProductId(productId)

        // collect suspends until the flow completes, and every Success emission rebuilds and
        // reposts the whole list.
        flow.collect { modelResult ->
            when (modelResult) {
                is Result.Success -> {
                    // groupBy keeps encounter order and its groups are never empty, so this yields
                    // the first category's productId. It is null when the data is null or empty.
                    val groupedNotifcats = modelResult.data?.groupBy { it.productId }
                    populateData(groupedNotifcats?.values?.firstOrNull()?.first()?.productId, modelResult.data)

                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }
                is Result.Loading -> updateUILoadingPrivate.postValue(modelResult.isLoading)
                else -> {
                    // populateData with null posts a dismiss, so an error result posts both a
                    // dismiss event and the error flag.
                    populateData(null, null)

                    notificationErrorPrivate.postValue(true)
                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }
            }
        }
    }

    /**
     * Same handling as the id loader, but the categories are fetched by product type.
     */
    private suspend fun loadLocalNotifCategoriesByProductType(productType: String) {
        val flow = notifUseCases.getLocalNotifCategoriesForProductType(productType)

        flow.collect { modelResult ->
            when (modelResult) {
                is Result.Success -> {
                    val groupedNotifcats = modelResult.data?.groupBy { it.productId }
                    populateData(groupedNotifcats?.values?.firstOrNull()?.first()?.productId, modelResult.data)

                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }
                is Result.Loading -> updateUILoadingPrivate.postValue(modelResult.isLoading)
                else -> {
                    populateData(null, null)

                    notificationErrorPrivate.postValue(true)
                    isUpdateUIPending.set(false)
                    updateUILoadingPrivate.postValue(false)
                }
            }
        }
    }

    private fun populateData(productId: String?, categories: List<ProductNotifCategoryModel>?) {
        // A null or empty category list dismisses the screen instead of showing an empty list.
        if (categories.isNullOrEmpty()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        val list = mutableListOf<BaseViewHolderModel>()

        // A spacer model built with 32 always leads the list, ahead of the category rows.
        list.add(EmptyBlockHolder.Model(32))
        categories.forEachIndexed { index, notifCategory ->
            val isLastItem = index == categories.lastIndex
            // Only the last row hides its bottom divider. With three categories, the row at index
            // 2 has hideBottomDivider true.
            list.add(
                FeatureMenuSimpleHolder.Model(
                    titleText = notifCategory.description,
                    subtitleID = if (notifCategory.enabled) {
                        // The push-notification subtitle shows only when the category is enabled
                        // and its method equals "PUSH". Every other combination shows the none
                        // string.
                        if (notifCategory.selectedDeliveryMethod == "PUSH") {
                            R.string.push_notification
                        } else if (notifCategory.selectedDeliveryMethod.isNullOrEmpty()) {
                            R.string.none
                        } else {
                            R.string.none
                        }
                    } else R.string.none,
                    itemClickAction = {
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                                productId = productId,
                                categoryType = notifCategory.notificationCategoryId,
                                subtitle = subtitle
                            )
                        )
                    },
                    hideIndicator = false,
                    isToggleOn = notifCategory.enabled,
                    hideBottomDivider = isLastItem
                )
            )
        }

        // Posting replaces the entire previous list of models.
        modelsPrivate.postValue(list)
    }
}
