/*
 * Flow collector that sets the stored Savvy enrollment status to ENROLLED's raw value when a
 * result is valid and carries a non-empty score rating. Any other result leaves the stored status
 * untouched, so this collector never clears enrollment.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

private class SavvyEnrollmentStatusCollector(private val viewModel: HomeViewModelImpl) :
    FlowCollector<Result<SavvyMoneyScoreResponse>> {

    override suspend fun emit(value: Result<SavvyMoneyScoreResponse>) {
        if (value.isValid() && !value.data?.scoreRating.isNullOrEmpty()) {
            viewModel.prefsManager.savvyEnrollmentStatus =
                SavvyMoneyViewModelImpl.SavvyStatus.ENROLLED.raw
        }

    }
}
