package inc.zerofinancial.keystore.cipherStorage

/** Both values as the storage wrote them (for the keystore storage: iv ‖ ciphertext ‖ tag). */
class EncryptionResult(val username: ByteArray, val password: ByteArray, val cipherStorage: CipherStorageBase)
