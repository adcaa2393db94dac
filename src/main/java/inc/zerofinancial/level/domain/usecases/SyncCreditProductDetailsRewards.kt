package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.util.UUID

internal suspend fun FlowCollector<Pair<Result<CreditProductGraphQL>, Result<RewardsResponse>>>.syncCreditProductDetailsRewards (
    result: Result<CreditProductGraphQL>,
    impl: ProductUseCasesImpl
) {
    // A missing product, rewards block or flag is treated as disabled.
    val rewardsEnabled = result.data?.data?.myData?.product?.rewards?.enabled ?: false
    // Either branch yields pairs whose first element is always the unchanged input result. When
    // rewards are disabled, exactly one pair is emitted, holding an empty RewardsResponse success.
    // Otherwise, one pair is emitted for each rewards result that getRewards produces.
    emitAll(if (!rewardsEnabled) {
        flow { emit(Pair(result, Result.Success(RewardsResponse()))) }
    } else {
        impl.rewardsUseCases.getRewards(UUID.randomUUID().toString()).map { rewardsRes -> Pair(result, rewardsRes) }
    })
}
