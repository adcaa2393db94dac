package inc.zerofinancial.keystore

/** Ordered from weakest to strongest, so a level satisfies every level declared before it. */
enum class SecurityLevel {
    ANY,
    SECURE_SOFTWARE,
    SECURE_HARDWARE;

    fun satisfiesSafetyThreshold(threshold: SecurityLevel) = compareTo(threshold) >= 0
}
