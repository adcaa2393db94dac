/*
 * Flow collector for the paired home status results that acts only when none of the four results
 * is still loading and the user has not logged out. It then refreshes statement dates and marks
 * credit payments as fetched. Finally it passes the first three results' errors, plus the Savvy
 * response data, to fetchProductsOverview.
 */
package inc.zerofinancial.level.app.ui.loggedin

import com.braze.ui.inappmessage.BrazeInAppMessageManager

import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

private class HomeDetailsRequestCollector(private val viewModel: HomeViewModelImpl) :
    FlowCollector<Pair<
            Pair<Result<Int>, Result<Int>>,
            Pair<Result<Int>, Result<SavvyMoneyResponse>>
            >> {

    override suspend fun emit(
        value: Pair<
                Pair<Result<Int>, Result<Int>>,
                Pair<Result<Int>, Result<SavvyMoneyResponse>>
                >
    ) {
        if (!viewModel.prefsManager.userLoggedOut && value.let {
                it.first.first !is Result.Loading && it.first.second !is Result.Loading && it.second.first !is Result.Loading && it.second.second !is Result.Loading
            }) {
            // Only a first status that is not an error refreshes the last-update timestamp and
            // asks Braze to show an in-app message. The steps after this block run either way.
            if (value.first.first !is Result.Error) {
                viewModel.updateLastUpdateTS()
                BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
            }
            viewModel.updateStatementDates()
            viewModel.prefsManager.creditPaymentsFetched = true
            viewModel.fetchProductsOverview(
                value.first.first.error,
                value.first.second.error,
                value.second.first.error,
                value.second.second.data
            )
        }
    }
}
