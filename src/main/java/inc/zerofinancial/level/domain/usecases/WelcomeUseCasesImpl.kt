/*
 * Use-case implementation of IWelcomeUseCases that declares no members of its own.
 */
package inc.zerofinancial.level.domain.usecases

import javax.inject.Inject

class WelcomeUseCasesImpl @Inject constructor() : IWelcomeUseCases
