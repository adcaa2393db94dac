/*
 * Contract for feature flags and variables keyed by ZeroGatewayManagerImpl.Feature; the nullable
 * getters return null when a feature has no value of that type.
 */
package inc.zerofinancial.level.manager

import com.optimizely.ab.optimizelyjson.OptimizelyJSON

interface ZeroGatewayManager {
    /**
     * The callback defaults to null, so a caller can start setup without listening for it.
     */
    fun init(callback: ZeroGatewayCallback? = null)
    fun isFeatureEnabled(feature: ZeroGatewayManagerImpl.Feature): Boolean
    fun getJSONVariableForFeature(feature: ZeroGatewayManagerImpl.Feature): OptimizelyJSON?
    fun getIntVariableForFeature(feature: ZeroGatewayManagerImpl.Feature): Int?
    fun getStringVariableForFeature(feature: ZeroGatewayManagerImpl.Feature): String?
    fun getBooleanVariableForFeature(feature: ZeroGatewayManagerImpl.Feature): Boolean?
}
