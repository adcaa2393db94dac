/*
 * Extension on the home view model that runs once the home status requests finish. It marks
 * notification categories as synced when their fetch had no error. It then combines the customer,
 * product overview and local notification category flows through xZip. On each combined emission
 * it fills the model, checks Savvy enrollment, loads pages and stops the "home_screen_loading" RUM
 * resource.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.util.Log

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumResourceKind

import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

internal suspend fun HomeViewModelImpl.fetchProductsOverview(
    notifCategoriesError: Result.ErrorType?,
    customerError: Result.ErrorType?,
    infoError: Result.ErrorType?,
    savvyMoneyRes: SavvyMoneyResponse?
) {
    // Both the preferences and the shared state get the synced flag. An error leaves their earlier
    // values unchanged.
    if (notifCategoriesError == null) {
        prefsManager.notifCategorySynced = true
        sharedStateManager.notifCategorySynced = true
    }
    xZip(
        customerUseCases.getCurrentCustomerGraphQL(),
        productUseCases.getProductsAndApplicationsHomeOverview(),
        notifUseCases.getLocalNotifCategories()
    ) { a, b, c -> Triple(a, b, c) }.collect {
        populateModel(
            Triple(
                it.first.data,
                it.second.data,
                it.third.data
            ),
            customerError,
            infoError,
            savvyMoneyRes,
            false
        )
        // These steps run after populateModel on every emission. A later emission repeats the
        // enrollment check, the page load and the RUM stop.
        checkSavvyEnrollmentStatus()
        Log.d("HomeFragment","home_screen_loading")
        loadPages()
        GlobalRumMonitor.get().stopResource(
            key = "home_screen_loading",
            statusCode = 200,
            size = null,
            kind = RumResourceKind.OTHER,
            mapOf(
            )
        )
    }
}
