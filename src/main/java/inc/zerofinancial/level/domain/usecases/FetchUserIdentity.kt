/*
 * Turns an auth status into an identity result for the caller's collector. Only UserFound triggers
 * loading of the user, identity and applications data. Every other status passes straight through
 * with no payload.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import kotlinx.coroutines.flow.FlowCollector

context(flowCollector: FlowCollector<Pair<AuthStatusEnum, UserIdentityUseCasesImpl.IdentityCompositeRes?>>)
internal suspend fun fetchUserIdentity(
    useCases: UserIdentityUseCasesImpl,
    authStatus: AuthStatusEnum
) {
    if (authStatus is AuthStatusEnum.UserFound) {
        val userFlow = useCases.userRepo.getLoginUser()
        val identityFlow = useCases.identityRepo.getIdentityResponse()
        val applicationsFlow = useCases.identityRepo.getApplicationsList()

        // xZip merges the three repository flows into one IdentityCompositeRes. Each merged value
        // is emitted paired with the same UserFound status.
        xZip(userFlow, identityFlow, applicationsFlow) { user, identity, applications ->
            UserIdentityUseCasesImpl.IdentityCompositeRes(user, identity, applications)
        }.collect { res ->
            flowCollector.emit(Pair(authStatus, res))
        }
    } else {
        // Non-found statuses still emit once, so collectors always receive the status.
        flowCollector.emit(Pair(authStatus, null))
    }
}
