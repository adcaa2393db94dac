/*
 * Process-wide one-shot events for PIN and biometrics setup and for the biometrics-or-PIN gate,
 * shared by any observer.
 */
package inc.zerofinancial.level.domain.manager

import inc.zerofinancial.level.app.utils.MutableSingleLiveData

object BiometricsStateManager {
    val pincodeSuccessfulCreationAfterDisablingBiometrics = MutableSingleLiveData<Unit>()
    val pincodeSuccessfulCreationStream = MutableSingleLiveData<Unit>()
    val biometricsSuccessfulCreationStream = MutableSingleLiveData<Unit>()
    val passBiometricsOrPinStream = MutableSingleLiveData<Boolean>()
}
