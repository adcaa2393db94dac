/*
 * Builds a KeychainModule from a context, keeping the application context when there is one; build
 * throws IllegalStateException before withContext.
 */
package inc.zerofinancial.keystore

import android.content.Context

class KeychainModuleBuilder {
    private var context: Context? = null

    fun withContext(context: Context): KeychainModuleBuilder {
        this.context = context.applicationContext ?: context
        return this
    }

    fun build(): KeychainModule = KeychainModule(checkNotNull(context) { "withContext must be called before build" })
}
