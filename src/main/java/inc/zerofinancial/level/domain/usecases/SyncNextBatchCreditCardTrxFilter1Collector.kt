package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZeroPrefsManager
import kotlinx.coroutines.flow.FlowCollector

class SyncNextBatchCreditCardTrxFilter1Collector(
    private val unsafeFlow: FlowCollector<Result<CreditCardTrxResponse>>,
    private val useCases: TrxUseCasesImpl,
    private val productUuid: String
) : FlowCollector<Result<CreditCardTrxResponse>> {
    /**
     * Invalid values are forwarded as they are; valid values whose sync time could not be stored
     * are dropped.
     */
    override suspend fun emit(value: Result<CreditCardTrxResponse>) {
        // Passes a valid value on only if the intermediate sync time could be stored
        if (
            !value.isValid() ||
            useCases.prefsManager.setCCTrxIntermediateSyncDateTime(
                productUuid,
                value.data!!.dateTime
            )
        ) {
            unsafeFlow.emit(value)
        }
    }

}
