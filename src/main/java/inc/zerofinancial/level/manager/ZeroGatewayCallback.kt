/*
 * One-method callback that ZeroGatewayManagerImpl.init calls once setup finishes.
 */
package inc.zerofinancial.level.manager

interface ZeroGatewayCallback {
    fun onSuccess()
}
