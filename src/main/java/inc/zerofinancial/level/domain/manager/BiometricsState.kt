/*
 * Holds whether biometric authentication can proceed, alongside an error message text.
 */
package inc.zerofinancial.level.domain.manager

data class BiometricsState(val canAuthenticate: Boolean, val errorMessage: String)
