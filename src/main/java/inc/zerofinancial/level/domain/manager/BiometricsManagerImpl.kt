/*
 * Reports strong-biometric availability through the AndroidX BiometricManager and combines it with
 * a stored user preference and the device lock state. Every availability query builds on
 * canAuthenticateStatus, so each call asks the system afresh.
 */
package inc.zerofinancial.level.domain.manager

import android.content.Context
import androidx.biometric.BiometricManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

class BiometricsManagerImpl(
    val context: Context,
    val prefsManager: ZeroPrefsManager,
    private val keyGuardManager: IKeyGuardManager
) : IBiometricsManager {

    /**
     * The getter obtains the manager anew on each access, so status follows current enrollment.
     */
    private val biometricManager: BiometricManager
        get() = BiometricManager.from(context)

    override fun canAuthenticateStatus(): Int {
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }

    override fun isBiometricsAvailable(): Boolean {
        return canAuthenticateStatus() == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun allowedAuthenticators(): Int {
        return when {
            // Zero allows no authenticator types, and the later branches run only when strong
            // biometrics report success.
            !isBiometricsAvailable() -> 0

            // Device credential (PIN, pattern or password) is added only when the keyguard reports
            // a secured device.
            keyGuardManager.isDeviceSecure() ->
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL

            else ->
                BiometricManager.Authenticators.BIOMETRIC_STRONG
        }
    }

    override fun isEnabledAndBiometricsAvailable(): Boolean {
        return isBiometricsAvailable() && prefsManager.biometricsEnabled
    }

    override fun isDisabledAndBiometricsAvailable(): Boolean {
        return isBiometricsAvailable() && !prefsManager.biometricsEnabled
    }

    /**
     * Turns status codes into readable names, and unmatched codes keep their number, so 99 gives
     * "UNKNOWN(99)".
     */
    override fun statusName(code: Int): String {
        return when (code) {
            BiometricManager.BIOMETRIC_SUCCESS -> "SUCCESS"
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "NO_HARDWARE"
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "HW_UNAVAILABLE"
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "NONE_ENROLLED"
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> "UNSUPPORTED"
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> "STATUS_UNKNOWN"
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->
                "SECURITY_UPDATE_REQUIRED"
            else -> "UNKNOWN($code)"
        }
    }
}
