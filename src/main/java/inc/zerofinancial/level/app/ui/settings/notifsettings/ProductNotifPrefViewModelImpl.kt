package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.content.Context
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureFooterHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleV2Holder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureTitleHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xDigitsToInt
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.networking.entities.UpdateCategoryAttribute
import inc.zerofinancial.level.networking.entities.UpdateProductNotifPrefEntity
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Builds the preference rows for one notification category of a product, found by product id or
 * else by product type. Purchase and credit-balance categories hold their toggle and amount until
 * Save is tapped. Other categories send each toggle change at once.
 */
class ProductNotifPrefViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val sharedStateManager: ZeroSharedStateManager,
    internal val notifUseCases: IPushNotifUseCases,
) : BaseRecyclerViewModelImpl(contextProvider), IProductNotifPrefViewModel {

    val notificationClickPrivate = MutableSingleLiveData<Unit>()
    override val notificationClick: SingleLiveData<Unit>
        get() = notificationClickPrivate

    /**
     * Posted after a successful save, as the new toggle state, the category description (or
     * "Notification"), and the category id.
     */
    val notificationConfigChangePrivate =
        MutableSingleLiveData<Triple<Boolean, String, String>>()
    override val notificationConfigChange: SingleLiveData<Triple<Boolean, String, String>>
        get() = notificationConfigChangePrivate


    /**
     * Carries a string resource id for the error message.
     */
    val notificationErrorPrivate = MutableSingleLiveData<Int>()
    override val notificationError: SingleLiveData<Int>
        get() = notificationErrorPrivate

    val notificationSavePrivate = MutableSingleLiveData<Unit>()
    override val notificationSave: SingleLiveData<Unit>
        get() = notificationSavePrivate

    val notificationSelectAmountPrivate = MutableSingleLiveData<Unit>()
    override val notificationSelectAmount: SingleLiveData<Unit>
        get() = notificationSelectAmountPrivate

    val notificationStatusChangePrivate = MutableSingleLiveData<Unit>()
    override val notificationStatusChange: SingleLiveData<Unit>
        get() = notificationStatusChangePrivate


    override suspend fun setup() {

    }


    /**
     * An amount the user picked. It overrides the stored threshold whenever rows are rebuilt.
     */
    var selectedAmount: String? = null
    var initialAmount: String? = null
    /**
     * The toggle state held until Save. When null, the category's stored enabled value is shown.
     */
    var notificationStatus: Boolean? = null
    var saved = false
    /**
     * These defaults are replaced from the category attributes in populateData.
     */
    var maxAmount = 100000
    var minAmount = 0
    /**
     * Set when a held toggle change is made and cleared after a successful save. The Save button is
     * enabled only while it is set.
     */
    var notiPrefUpdated = false

    /**
     * The category whose change waits for the user to grant notification permission in system
     * settings. It is set on the UI side and cleared inside the IO coroutine.
     */
    private var pendingCategoryRequest = AtomicReference<ProductNotifCategoryModel?>(null)

    /**
     * Consumes the pending request once. The request always flips the category's stored enabled
     * state.
     */
    override fun checkPendingCategoryRequest(context: Context) {
        if (pendingCategoryRequest.get() != null) {
            val category = pendingCategoryRequest.get()
            pendingCategoryRequest.set(null)
            if (category != null) {
                // A disabled category means the request is to turn it on. Without permission, the
                // error is shown and the request is dropped.
                if (!category.enabled && !ZeroPermissionUtil.hasNotificationPermission(context)) {
                    notificationErrorPrivate.postValue(R.string.notification_permission_disabled_error)
                } else {
                    val notifType = NotificationCategoryType.from(category.notificationCategoryId)

                    if (notifType == NotificationCategoryType.PURCHASE_NOTIFICATION || notifType == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS) {
                        // The change is only held here. It is sent when Save is tapped.
                        notificationStatus = !category.enabled
                        notiPrefUpdated = true
                        notificationStatusChangePrivate.postValue(Unit)
                    } else {
                        updateNotifPrefCategory(category, !category.enabled)
                    }
                }
            }
        }
    }

    override fun updateUI(
        context: Context,
        productId: String?,
        productType: String?,
        categoryType: NotificationCategoryType,
    ) {
        // With neither key present, the screen is dismissed without starting a coroutine. A blank
        // but non-empty product type still reaches the use case.
        if (productId.isNullOrBlank() && (productType.isNullOrEmpty())) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else launchCoroutineIO {
            // Product id wins over product type when both are given.
            if (productId.isNullOrBlank()) {
                if (productType.isNullOrEmpty()) {
                    dismissPrivate.postValue(Result.ErrorType.Unknown())
                } else {
                    notifUseCases.getLocalNotifCategoriesForProductType(productType)
                        .collect(ProductTypeCategoriesCollector(this@ProductNotifPrefViewModelImpl,
                            context,
                            categoryType))

                }
            } else {
                notifUseCases.getLocalNotifCategoriesForProductId(productId)
                    .collect(ProductIdCategoriesCollector(this@ProductNotifPrefViewModelImpl,
                        context,
                        categoryType))
            }
        }
    }

    /**
     * A null or empty list dismisses the screen. If no category matches categoryType, an empty row
     * list is posted instead. For each match, rows are added in this order: title, description,
     * amount (threshold types), channel header, toggle, Save footer (threshold types).
     */
    internal fun populateData(
        context: Context,
        categories: List<ProductNotifCategoryModel>?,
        categoryType: NotificationCategoryType,
    ) {
        if (!categories.isNullOrEmpty()) {

            val cachedModels = arrayListOf<BaseViewHolderModel>()

            // The map result is discarded and runs only for its side effects. With several
            // matches, the last one sets maxAmount, minAmount and initialAmount.
            categories.filter {
                NotificationCategoryType.from(it.notificationCategoryId) == categoryType
            }.map { category ->
                val notifType =
                    NotificationCategoryType.from(category.notificationCategoryId)

                maxAmount = category.categoryAttributes?.attributeMax ?: 100000
                minAmount = category.categoryAttributes?.attributeMin ?: 0
                // Prefers the picked amount, then the stored value, then "0".
                initialAmount = selectedAmount ?: category.categoryAttributes?.value?.toString() ?: "0"
                val descriptionExtended = category.descriptionExtended
                cachedModels.apply {
                    add(
                        FeatureTitleHolder.Model(
                            when (categoryType) {
                                NotificationCategoryType.PURCHASE_NOTIFICATION -> {
                                    R.string.purchase_alerts
                                }
                                NotificationCategoryType.PAYMENT_REMINDER -> {
                                    R.string.payment_alerts
                                }
                                NotificationCategoryType.CREDIT_BALANCE_EXCEEDS -> {
                                    R.string.balance_alerts
                                }
                                else -> R.string.alerts
                            }
                        )
                    )

                    add(
                        FeatureMenuSimpleHolder.Model(
                            subtitleText = descriptionExtended,
                            hideIndicator = false,
                            hideBottomDivider = categoryType != NotificationCategoryType.PAYMENT_REMINDER,
                            isLongText = true
                        )
                    )

                    if (notifType == NotificationCategoryType.PURCHASE_NOTIFICATION
                        || notifType == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS
                    ) {
                        add(
                            FeatureMenuSimpleHolder.Model(
                                titleID = R.string.payment_amount,
                                subtitleText = displayAmount(selectedAmount
                                    ?: category.categoryAttributes?.value?.toString()),
                                hideIndicator = false,
                                itemClickAction = {
                                    notificationSelectAmountPrivate.postValue(Unit)
                                },
                                hideTopDivider = true,
                                isLongText = false
                            )

                        )
                    }
                    add(
                        FeatureMenuHeaderHolder.Model(
                            titleID = R.string.alert_channel
                        )
                    )

                    // The threshold toggle shows the held state and takes the new state from the
                    // holder.
                    if (notifType == NotificationCategoryType.PURCHASE_NOTIFICATION || notifType == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS) {
                        add(
                            FeatureMenuSimpleHolder.Model(
                                titleText = if (category.selectedDeliveryMethod == "PUSH") "Push Notifications" else category.description,
                                hideToggle = false,
                                isToggleOn = notificationStatus
                                    ?: category.enabled,
                                toggleSwitchAction = { newToggleState, _ ->
                                    onNotifToggleTapped(context, category, newToggleState)
                                },
                                hideIndicator = true,
                                isLongText = false
                            )
                        )

                    } else {
                        // This toggle ignores the holder's state and sends the inverse of the
                        // category's stored enabled value.
                        add(FeatureMenuSimpleV2Holder.Model(
                            titleText = if (category.selectedDeliveryMethod == "PUSH") "Push Notifications" else category.description,
                            hideToggle = false,
                            toggleSwitchAction = { _, _ ->
                                onNotifToggleTapped(context, category, !category.enabled)
                            },
                            isToggleOn = category.enabled,
                            hideIndicator = true
                        ))
                    }
                    if (notifType == NotificationCategoryType.PURCHASE_NOTIFICATION || notifType == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS) {
                        // Save sends the held toggle state, or the stored one. The amount is the
                        // picked text parsed with xDigitsToInt, or else the stored value. A null
                        // amount sends no attribute.
                        add(
                            FeatureFooterHolder.Model(
                                button1TextID = R.string.save,
                                disable = !notiPrefUpdated,
                                button1ClickAction = {
                                    val newToggleState = notificationStatus ?: category.enabled
                                    val amountText = selectedAmount
                                    // A typed amount is used as is, otherwise the stored threshold
                                    val amount = if (amountText != null) {
                                        amountText.xDigitsToInt()
                                    } else {
                                        category.categoryAttributes?.value
                                    }
                                    updateNotifPrefCategory(category,
                                        newToggleState,
                                        amount?.let {
                                            UpdateCategoryAttribute(
                                                when (notifType) {
                                                    // Inside this branch only these two attribute names
                                                    // can be chosen.
                                                    NotificationCategoryType.PURCHASE_NOTIFICATION -> "alert_threshold"
                                                    NotificationCategoryType.CREDIT_BALANCE_EXCEEDS -> "balance_threshold"
                                                    else -> ""
                                                },
                                                it
                                            )
                                        })
                                }
                            )
                        )
                        // The footer flag is set only for categories that get a Save button.
                        setHasFooter(true)

                    }

                }

            }
            // Posted even when empty, which happens when no category matched.
            modelsPrivate.postValue(cachedModels)


        } else {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        }
    }

    /**
     * Null, "" or "0" shows "Any amount". Otherwise the value gets a dollar prefix, e.g. "250"
     * becomes "$250".
     */
    private fun displayAmount(initialAmount: String?): String {
        return if (initialAmount.isNullOrEmpty() || initialAmount == "0") "Any amount" else "$$initialAmount"
    }

    /**
     * For threshold types, any toggle without permission goes to system settings. For other types
     * only enabling does; disabling is always sent.
     */
    private fun onNotifToggleTapped(
        context: Context,
        category: ProductNotifCategoryModel,
        newToggleState: Boolean,
    ) {
        val notifType = NotificationCategoryType.from(category.notificationCategoryId)
        if (notifType == NotificationCategoryType.PURCHASE_NOTIFICATION || notifType == NotificationCategoryType.CREDIT_BALANCE_EXCEEDS) {
            if (ZeroPermissionUtil.hasNotificationPermission(context)) {
                notificationStatus = newToggleState
                notiPrefUpdated = true
                notificationStatusChangePrivate.postValue(Unit)
            } else {
                // Send user to Android notif settings so feature can be enabled
                pendingCategoryRequest.set(category)
                /**
                 * Actual updating of the setting will be done in checkPendingCategoryRequest()
                 */
                sharedStateManager.disableSecurityCurtain(true)
                // The security curtain is disabled before the user is sent out of the app.
                notificationClickPrivate.postValue(Unit)
            }
        } else {
            if (!ZeroPermissionUtil.hasNotificationPermission(context) && newToggleState) {
                // Send user to Android notif settings so feature can be enabled
                pendingCategoryRequest.set(category)
                /**
                 * Actual updating of the setting will be done in checkPendingCategoryRequest()
                 */
                sharedStateManager.disableSecurityCurtain(true)
                notificationClickPrivate.postValue(Unit)
            } else {
                updateNotifPrefCategory(category, newToggleState)
            }
        }
    }

    /**
     * Clears any pending request, shows loading, and sends the update. The delivery method falls
     * back to "". The attribute list is null, not empty, when no threshold is given.
     */
    private fun updateNotifPrefCategory(
        category: ProductNotifCategoryModel,
        newToggleState: Boolean,
        alertThreshold: UpdateCategoryAttribute? = null,
    ) {
        launchCoroutineIO {
            pendingCategoryRequest.set(null)
            loadingPrivate.postValue(true)
            val updateRequest = UpdateProductNotifPrefEntity(category.uuid,
                category.selectedDeliveryMethod ?: "",
                newToggleState,
                alertThreshold?.let {
                    listOf(alertThreshold)
                })

            notifUseCases.updateRemoteNotifCategory(updateRequest)
                .collect(
                    NotifPrefCategoryCollector(
                        this@ProductNotifPrefViewModelImpl, newToggleState, category
                    )
                )
        }
    }
}
