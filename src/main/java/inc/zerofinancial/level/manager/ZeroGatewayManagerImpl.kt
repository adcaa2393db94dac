/*
 * Answers feature-flag and feature-variable queries, mostly from values fixed in the code, and
 * consults Optimizely only for the force-update JSON. init builds an OptimizelyManager and starts
 * it asynchronously. Its start listener stores the client, marks the instance initialized and
 * fires the caller's callback. Until that listener has run, fetchOptimizelyJSON returns null, so
 * FORCE_UPDATE_INFO yields null and every other answer stays the same. Flags, bundled JSON and the
 * EULA text never depend on the network.
 */
package inc.zerofinancial.level.manager

import android.content.Context
import android.util.Log
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import inc.zerofinancial.level.R
import java.util.concurrent.TimeUnit

class ZeroGatewayManagerImpl constructor(
    val context: Context,
    private val prefsManager: ZeroPrefsManager
) : ZeroGatewayManager {
    /**
     * Built on each init call that finds the instance not yet initialized, so it is rebuilt if
     * init runs again before start completes.
     */
    private var optimizelyManager: OptimizelyManager? = null
    /**
     * Null until the start listener runs; fetchOptimizelyJSON treats null as no value.
     */
    private var optimizelyClient: OptimizelyClient? = null
    /**
     * Set only inside onStart, so any init call after start skips setup and calls back at once.
     */
    private var initialized = false
    /**
     * Only the most recent callback passed before start completes is kept and notified.
     */
    private var gatewayCallback: ZeroGatewayCallback? = null

    override fun init(callback: ZeroGatewayCallback?) {
        if (initialized) {
            callback?.onSuccess()
            return
        }
        gatewayCallback = callback

        // Events are dispatched every 60 seconds and the datafile is downloaded every 15 minutes,
        // using the SDK key held in preferences.
        optimizelyManager = OptimizelyManager.builder()
            .withEventDispatchInterval(60, TimeUnit.SECONDS)
            .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
            .withSDKKey(prefsManager.optimizelyApiKey)
            .build(context)
        optimizelyManager?.initialize(context, null, object : OptimizelyStartListener {
            override fun onStart(client: OptimizelyClient) {
                optimizelyClient = client
                initialized = true
                Log.d("Optimizely", "Initialized (sdkKey=${prefsManager.optimizelyApiKey}, valid=${client.isValid})")
                gatewayCallback?.onSuccess()
            }
        })
    }

    /**
     * Answers are fixed in code. The when has no else, so a new Feature constant will not compile
     * until it is put in one of the two groups.
     */
    override fun isFeatureEnabled(feature: Feature): Boolean {
        return when (feature) {
            Feature.AUTH0_LOGIN,
            Feature.EULA_CONTENT,
            Feature.SUPPORT_CONTENT_DATA,
            Feature.FAQ_URLS,
            Feature.FORCE_UPDATE_INFO,
            Feature.ENABLE_SAVVY_MONEY,
            Feature.ENABLE_UPDATE_PROFILE,
            Feature.ONBOARDING_STEPS,
            Feature.SHOW_ONBOARDING -> true

            Feature.SHOW_CONTENT_CARDS,
            Feature.PAYMENT_REMINDERS_LIMIT -> false
        }
    }

    override fun getJSONVariableForFeature(feature: Feature): OptimizelyJSON? {
        return when (feature) {
            // Reads the raw EULA resource again on every call and wraps its text under the key
            // content.
            Feature.EULA_CONTENT -> {
                OptimizelyJSON(mapOf("content" to this.readEulaContent()))
            }

            // Bundled value; Optimizely is not consulted.
            Feature.SUPPORT_CONTENT_DATA -> {
                OptimizelyJSON(SUPPORT_CONTENT_DATA_JSON)
            }

            // Bundled value; Optimizely is not consulted.
            Feature.FAQ_URLS -> {
                OptimizelyJSON(FAQ_URLS_JSON)
            }

            // The only feature read from Optimizely; it is null until init has completed.
            Feature.FORCE_UPDATE_INFO -> fetchOptimizelyJSON(feature)

            // Bundled value; Optimizely is not consulted.
            Feature.ONBOARDING_STEPS -> {
                OptimizelyJSON(ONBOARDING_STEPS_JSON)
            }

            else -> null
        }
    }

    /**
     * No feature has an Int value here, so this always returns null.
     */
    override fun getIntVariableForFeature(feature: Feature): Int? {
        return null
    }

    override fun getStringVariableForFeature(feature: Feature): String? {
        return null
    }

    override fun getBooleanVariableForFeature(feature: Feature): Boolean? {
        // Fixed answers. Features not listed, such as AUTH0_LOGIN, return null even though
        // isFeatureEnabled reports them true.
        return when (feature) {
            Feature.SHOW_ONBOARDING,
            Feature.ENABLE_SAVVY_MONEY,
            Feature.ENABLE_UPDATE_PROFILE -> true
            Feature.SHOW_CONTENT_CARDS -> false
            else -> null
        }
    }

    private fun fetchOptimizelyJSON(feature: Feature): OptimizelyJSON? {
        // Returns null at once, without waiting, when init has not finished.
        val client = optimizelyClient ?: return null
        val userId = prefsManager.currentUserUUID ?: ""
        // Looks up the variable by the feature's featureKey and variableKey for the current user's
        // UUID.
        val variable = client.getFeatureVariableJSON(feature.featureKey, feature.variableKey, userId)
        Log.d("Optimizely", "Fetched ${feature.featureKey}/${feature.variableKey}: $variable")
        return variable
    }

    private fun readEulaContent(): String {
        // use closes the reader even if reading throws; the whole file is read into one string.
        return context.resources
            .openRawResource(R.raw.eula_content)
            .bufferedReader()
            .use { it.readText() }
    }

    companion object {
        private const val FAQ_URLS_JSON =
            "{\"urls\":{\"generalUrl\":\"https://help.example\",\"creditUrl\":\"https://help.example/category/370-card\",\"loanUrl\":\"https://help.example/category/516-loan\"}}"

        /**
         * Seven onboarding steps, each enabled.
         */
        private const val ONBOARDING_STEPS_JSON =
            "{\"steps\":[" +
                "{\"stepId\":\"activate_card\",\"enabled\":true}," +
                "{\"stepId\":\"enable_notifications\",\"enabled\":true}," +
                "{\"stepId\":\"credit_payment_reminder\",\"enabled\":true}," +
                "{\"stepId\":\"card_purchase_notification\",\"enabled\":true}," +
                "{\"stepId\":\"setup_payment_method\",\"enabled\":true}," +
                "{\"stepId\":\"enroll_in_autopay\",\"enabled\":true}," +
                "{\"stepId\":\"enroll_in_paperless\",\"enabled\":true}" +
                "]}"

        private const val SUPPORT_CONTENT_DATA_JSON =
            "{\"loan_support_content\":{\"tollFreeNumber\":\"18005550100\",\"internationalNumber\":\"\",\"emailSupport\":\"support@helpdesk.example\",\"callHours\":[{\"weekdays\":\"Monday - Friday\",\"hours\":\"7:00 am - 10:00 pm (CT)\"},{\"weekdays\":\"Saturday - Sunday\",\"hours\":\"7:00 am - 8:00 pm (CT)\"}]},\"credit_support_content\":{\"tollFreeNumber\":\"18005550199\",\"internationalNumber\":\"\",\"emailSupport\":\"cards@helpdesk.example\",\"callHours\":[{\"weekdays\":\"Monday - Friday\",\"hours\":\"7:00 am - 10:00 pm (CT)\"},{\"weekdays\":\"Saturday - Sunday\",\"hours\":\"7:00 am - 8:00 pm (CT)\"}]}}"
    }

    /**
     * Several constants share a featureKey and differ only by variableKey. In this class the keys
     * are sent to Optimizely only for FORCE_UPDATE_INFO.
     */
    enum class Feature(val featureKey: String, val variableKey: String) {
        EULA_CONTENT("avant_eula_content", "content"),
        SUPPORT_CONTENT_DATA("avant_support_info", "support_content_data"),
        FAQ_URLS("avant_support_info", "faq_urls"),
        FORCE_UPDATE_INFO("avant_force_update", "android_legacy"),
        AUTH0_LOGIN("avant_auth0_android", "enable_auth0"),
        PAYMENT_REMINDERS_LIMIT("avant_misc", "payment_reminder_display_limit"),
        ENABLE_SAVVY_MONEY("avant_misc", "enable_savvy_money_android"),
        ENABLE_UPDATE_PROFILE("avant_misc", "enable_update_profile_android"),
        ONBOARDING_STEPS("avant_misc", "onboarding_steps_android"),
        SHOW_ONBOARDING("avant_misc", "enable_onboarding_flow_android"),
        SHOW_CONTENT_CARDS("avant_misc", "enable_account_content_cards_android");
    }
}
