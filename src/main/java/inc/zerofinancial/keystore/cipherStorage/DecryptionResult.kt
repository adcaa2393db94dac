/*
 * A decrypted username and password, with the security level reported for them.
 */
package inc.zerofinancial.keystore.cipherStorage

import inc.zerofinancial.keystore.SecurityLevel

class DecryptionResult(val username: String, val password: String, val securityLevel: SecurityLevel)
