/*
 * Turns each result of a remote notification-category update into view-model state. A valid result
 * marks the save as done, stops the spinner, clears the held-edit flag and posts the change. A
 * Loading result drives the spinner, and any other result stops it and posts an error string
 * resource.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import inc.zerofinancial.level.R
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class NotifPrefCategoryCollector(
    private val viewModel: ProductNotifPrefViewModelImpl,
    private val newToggleState: Boolean,
    private val category: ProductNotifCategoryModel,
) : FlowCollector<Result<Int>> {

    override suspend fun emit(result: Result<Int>) {
        if (result.isValid()) {
            viewModel.saved = true
            viewModel.loadingPrivate.postValue(false)
            viewModel.notiPrefUpdated = false


            // The description falls back to "Notification" and the id to an empty string, so the
            // Triple never carries null.
            viewModel.notificationConfigChangePrivate.postValue(
                Triple(newToggleState,
                    category.description ?: "Notification",
                    category.notificationCategoryId.orEmpty())
            )
        } else if (result is Result.Loading) {
            viewModel.loadingPrivate.postValue(result.isLoading())
        } else {
            viewModel.loadingPrivate.postValue(false)
            viewModel.notificationErrorPrivate.postValue(R.string.push_notifications_error)
        }
    }

}
