/*
 * Fetches a SavvyMoney resource through the customer use cases on an IO coroutine and turns each
 * emitted result into one-shot LiveData events for the screen. The latest response data is kept in
 * an atomic reference, which both the collector and contentURL read. After each emission, a
 * locally stored enrollment status is checked before choosing between an ENROLLED status, an
 * ELIGIBLE status or a null dashboard URL.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class SavvyMoneyViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val prefsManager: ZeroPrefsManager,
) : BaseViewModelImpl(contextProvider), ISavvyMoneyViewModel {

    /**
     * Posted only as null here, when prefs do not say enrolled and the latest response has no
     * token.
     */
    private val _dashboardUrl: MutableSingleLiveData<String?> = MutableSingleLiveData()
    override val dashboardUrl: SingleLiveData<String?>
        get() = _dashboardUrl

    private val _hasSavvyScore: MutableSingleLiveData<Boolean> = MutableSingleLiveData()
    override val hasSavvyScore: SingleLiveData<Boolean>
        get() = _hasSavvyScore

    private val _dashboardUrlError: MutableSingleLiveData<Unit> = MutableSingleLiveData()
    override val dashboardUrlError: SingleLiveData<Unit>
        get() = _dashboardUrlError

    private val _savvyStatus: MutableSingleLiveData<SavvyStatus> = MutableSingleLiveData()
    override val savvyStatus: SingleLiveData<SavvyStatus>
        get() = _savvyStatus

    /**
     * Overwritten with every emission's data, including null data from a failed result, so
     * contentURL always reflects the latest emission.
     */
    private val mSavvyMoneyRes: AtomicReference<SavvyMoneyResponse> = AtomicReference()

    val SAVVY_REFRESH_INTERVAL: Long = 13 * 60 * 1000L // 13 minutes in milliseconds

    override suspend fun setup() {
    }

    override fun fetchSavvyMoneyScore() {
        launchCoroutineIO {
            loadingPrivate.postValue(true)

            // Each emission of the flow is handled in turn, and loading is cleared on the first
            // one.
            customerUseCases.fetchSavvyMoneyResource(false).collect {
                loadingPrivate.postValue(false)

                mSavvyMoneyRes.set(it.data)

                // "!= false" is true when smToken is null or empty. For example, a Success with
                // smToken "" gives isEmpty() true, so INELIGIBLE is posted.
                if (it is Result.Success && (it.data?.smToken?.isEmpty() != false))
                    _savvyStatus.postValue(SavvyStatus.INELIGIBLE)

                // A locally stored ENROLLED status takes precedence over the response
                if (prefsManager.getSavvyEnrollmentStatus() == SavvyStatus.ENROLLED.raw) {
                    // For the same emission this can follow the INELIGIBLE posted just above, so
                    // observers may receive both, in that order.
                    _savvyStatus.postValue(SavvyStatus.ENROLLED)
                } else {
                    // Reads back the value stored at the start of this emission.
                    val res = mSavvyMoneyRes.get()
                    // A null or empty token posts null to dashboardUrl and leaves savvyStatus
                    // untouched in this branch; any other token posts ELIGIBLE.
                    when {
                        (res?.smToken?.isEmpty() != false) -> _dashboardUrl.postValue(null)
                        else -> _savvyStatus.postValue(SavvyStatus.ELIGIBLE)
                    }
                }
            }
        }
    }

    /**
     * Falls back to an empty string when nothing is stored or the stored response has no redirect
     * URL.
     */
    val contentURL: String
        get() = mSavvyMoneyRes.get()?.redirectUrl ?: ""

    /**
     * raw is the string compared with the enrollment status saved in prefs; only ENROLLED.raw is
     * compared in this class.
     */
    enum class SavvyStatus(val raw: String) {
        ELIGIBLE("Eligible"),
        INELIGIBLE("Ineligible"),
        ENROLLED("Enrolled")
    }
}
