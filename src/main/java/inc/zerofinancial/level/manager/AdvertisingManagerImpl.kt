/*
 * Wraps the Google advertising-ID lookup in a cold flow that emits one Result per collection:
 * Success with the info, or Error with an unknown error type if anything is thrown.
 */
package inc.zerofinancial.level.manager

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import inc.zerofinancial.level.core.helpers.ZeroLogger
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdvertisingManagerImpl(
    val context: Context,
) : AdvertisingManager {
    /**
     * Get the Google Ad Id Info that Google provides.
     */
    override suspend fun getGoogleAdIdInfo(): Flow<Result<AdvertisingIdClient.Info>> =
        flow {
            val result: Result<AdvertisingIdClient.Info> = try {
                ZeroLogger.info("Successfully got Google Ad Id Info.")
                // The lookup runs inside the flow body, so it runs on the collector's context each
                // time the flow is collected.
                Result.Success(AdvertisingIdClient.getAdvertisingIdInfo(context))
            } catch (expected: Throwable) {
                ZeroLogger.error("Failed to get Google Ad Id Info -> ${expected.localizedMessage}}.")
                Result.Error(Result.ErrorType.Unknown(), null)
            }
            emit(result)
        }
}
