/*
 * Stores, reads and wipes a password keyed by the user's email through a KeychainModule.
 * initialize() must run first, because the other methods use the lateinit module and throw until
 * it is set.
 */
package inc.zerofinancial.level.manager

import android.content.Context
import inc.zerofinancial.keystore.KeychainModule
import inc.zerofinancial.keystore.KeychainModuleBuilder

class KeyStoreManagerImpl(val context: Context) : KeyStoreManager {

    private lateinit var mKeyChainManager: KeychainModule

    override fun initialize() {
        mKeyChainManager = KeychainModuleBuilder()
            .withContext(context)
            .build()
    }

    override fun resetAll() {
        mKeyChainManager.resetAllPasswordServices()
    }

    override fun setPassword(email: String, password: String) {
        // The email is passed as both the first and the second argument.
        mKeyChainManager.setGenericPassword(email, email, password);
    }

    override fun getPassword(email: String): Map<String, String> {
        return mKeyChainManager.getGenericPassword(email);
    }
}
