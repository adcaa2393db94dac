package inc.zerofinancial.keystore.decryptionHandler

import inc.zerofinancial.keystore.cipherStorage.DecryptionResult

/** Receives either a result or the error that stopped decryption. */
interface DecryptionResultHandler {
    fun onDecrypt(decryptionResult: DecryptionResult?, error: Throwable?)
}
