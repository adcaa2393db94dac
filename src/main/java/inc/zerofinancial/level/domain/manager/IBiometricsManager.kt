/*
 * Contract for querying biometric availability and the stored enablement flag, plus callbacks
 * through which a prompt reports results.
 */
package inc.zerofinancial.level.domain.manager

interface IBiometricsManager {
    interface BiometricsPromptCallback {
        fun onSuccess()
        fun onError(errorCode: Int, errString: CharSequence)
        /**
         * Defaults to onError with an empty message, so implementers may override onError alone.
         */
        fun onUnavailable(errorCode: Int) { onError(errorCode, "") }
        fun onFailed()
        fun onLockoutError()
    }

    fun canAuthenticateStatus(): Int

    fun statusName(code: Int): String

    fun isBiometricsAvailable(): Boolean

    fun allowedAuthenticators(): Int

    fun isEnabledAndBiometricsAvailable(): Boolean

    fun isDisabledAndBiometricsAvailable(): Boolean
}
