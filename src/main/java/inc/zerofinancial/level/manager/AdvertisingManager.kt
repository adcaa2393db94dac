package inc.zerofinancial.level.manager

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow

/**
 * Source of the device advertising ID. Failures arrive as values in the Flow rather than being
 * thrown.
 */
interface AdvertisingManager {
    /**
     * Get the Google Ad Id Info that Google provides.
     */
    suspend fun getGoogleAdIdInfo(): Flow<Result<AdvertisingIdClient.Info>>
}
