/*
 * Exposes the fee-free overdraft program as flows of results. Each method gets a source flow from
 * the customer repository and wraps it in a flow class that maps each upstream value into the
 * program model, and that mapping runs only when the returned flow is collected.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.repositories.ICustomerDataRepository
import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FeeFreeOverdraftUseCasesImpl @Inject constructor(
    private val customerRepo: ICustomerDataRepository
): IFeeFreeOverdraftUseCases {

    override suspend fun getFeeFreeOverdraftProgram(): Flow<Result<FeeFreeOverdraftProgram>> {
        return GetFeeFreeOverdraftProgramFlow(customerRepo.getCurrentCustomer(), this)
    }

    override suspend fun toggleFeeFreeOverdraftProgram(
        customerUUID: String,
        enroll: Boolean
    ): Flow<Result<FeeFreeOverdraftProgram>> {
        // The repository call runs when this method is invoked. Enrolling and leaving share the
        // same wrapper, so both report the customer's updated program state.
        return ToggleFeeFreeOverdraftProgramFlow(
            customerRepo.toggleFeeFreeOverdraftProgram(
                customerUUID,
                enroll
            )
        )
    }
}
