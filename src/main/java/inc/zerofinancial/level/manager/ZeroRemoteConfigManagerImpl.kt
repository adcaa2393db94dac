/*
 * Reads values from Firebase Remote Config, with init setting an hourly fetch interval and local
 * XML defaults, then fetching and activating the remote values and logging the outcome to
 * analyticsManager. Getters read whatever values are active at call time, so before activation
 * completes they return the defaults. Several text getters fall back to app string resources when
 * the remote value is blank.
 */
package inc.zerofinancial.level.manager

import android.content.Context

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xToInt
import inc.zerofinancial.level.core.extensions.xToLong

class ZeroRemoteConfigManagerImpl(
    val context: Context,
    val analyticsManager: AnalyticsManager,
    private val firebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
) : ZeroRemoteConfigManager {

    /**
     * Remote fetches within 3600 seconds (one hour) of the last successful one are served from the
     * local cache.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 3600
    }

    /**
     * A key that is absent both remotely and in the defaults yields an empty string, so blank
     * values, including whitespace-only ones, are replaced by the bundled resource text.
     */
    override fun getPerksMainMenuLabelText(): String = firebaseRemoteConfig.getString("perks_offers_and_cashback_text").let {
        return when {
            it.isBlank() -> context.getString(R.string.perks_default_detail_text)
            else -> it
        }
    }

    /**
     * No fallback here: callers may receive an empty string.
     */
    override fun getPerksBreakdownWebContentURL() =
        firebaseRemoteConfig.getString("perks_breakdown_web_content_URL")

    override fun getCashAdvanceMainMenuLabelText(): String =
        firebaseRemoteConfig.getString("cash_advance_text").let {
            return when {
                it.isBlank() -> context.getString(R.string.cash_advance_main_menu_text)
                else -> it
            }
        }

    override fun getCashAdvanceMainMenuCooldownText(): String =
        firebaseRemoteConfig.getString("cash_advance_cooldown_text").let {
            return when {
                it.isBlank() -> context.getString(R.string.cash_advance_main_menu_cooldown_text)
                else -> it
            }
        }

    override fun getCashAdvanceMainMenuLockoutText(): String =
        firebaseRemoteConfig.getString("cash_advance_lockout_text").let {
            return when {
                it.isBlank() -> context.getString(R.string.cash_advance_main_menu_lockout_text)
                else -> it
            }
        }

    override fun getPremiumSelectorURL(): String =
        firebaseRemoteConfig.getString("premium_selector_URL")

    override fun getLevelUpCashback(): String =
        firebaseRemoteConfig.getString("level_up_cash_back")

    override fun getPlusRewards(): String =
        firebaseRemoteConfig.getString("plus_rewards")

    override fun getPremiumCashback(): String =
        firebaseRemoteConfig.getString("premium_cash_back")

    override fun getLevelCriticalVersionCode() =
        firebaseRemoteConfig.getString("level_critical_version_code").xToLong()

    override fun getAndroidBetaOSVersion() =
        firebaseRemoteConfig.getString("android_beta_os_api_version").xToInt()

    /**
     * Returns false when the key has no value anywhere.
     */
    override fun getShouldShowCardNumber() =
        firebaseRemoteConfig.getBoolean("show_card_number")

    /**
     * Should run before the getters are relied on; the settings and defaults calls are not awaited
     * before fetchAndActivate starts.
     */
    override fun init() {
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The listener only logs; nothing else is notified when new values become active.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    analyticsManager.logDDInfo("Successfully fetched and activated firebase remote config")
                } else {
                    analyticsManager.logDDError("Unable to fetch and activate firebase remote config")
                }
            }
    }
}
