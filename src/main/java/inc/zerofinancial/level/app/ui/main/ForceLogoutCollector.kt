/*
 * Turns every force-logout result from a flow into a logged-out navigation target on the view
 * model, whatever the result holds.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

class ForceLogoutCollector(val viewModel: MainViewModelImpl)
    : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        viewModel.navigationTargetPrivate.postValue(MainViewModelImpl.GlobalNavTarget.NavLoggedOut)
    }

}
