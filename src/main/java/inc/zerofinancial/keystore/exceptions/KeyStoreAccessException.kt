/*
 * A GeneralSecurityException for keystore failures, whose cause is optional.
 */
package inc.zerofinancial.keystore.exceptions

import java.security.GeneralSecurityException

class KeyStoreAccessException(message: String, cause: Throwable? = null) : GeneralSecurityException(message, cause)
