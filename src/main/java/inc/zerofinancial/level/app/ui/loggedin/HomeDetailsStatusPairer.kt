/*
 * Four-argument function object that regroups its results, in argument order, into the nested
 * pairs that HomeDetailsRequestCollector collects. The first pair holds status and activity
 * status. The second holds deposit status and the Savvy response.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

private class HomeDetailsStatusPairer : (
    Result<Int>,
    Result<Int>,
    Result<Int>,
    Result<SavvyMoneyResponse>
) -> Pair<
        Pair<Result<Int>, Result<Int>>,
        Pair<Result<Int>, Result<SavvyMoneyResponse>>
        > {

    override fun invoke(
        status: Result<Int>,
        activityStatus: Result<Int>,
        depositStatus: Result<Int>,
        savvyMoneyResponse: Result<SavvyMoneyResponse>
    ) = Pair(
        Pair(status, activityStatus),
        Pair(depositStatus, savvyMoneyResponse)
    )
}
