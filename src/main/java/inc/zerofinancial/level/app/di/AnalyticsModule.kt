/*
 * Declares the providers for the analytics stack: a fraud-detection configuration and manager, a
 * remote logger, and the two analytics services built from them. Every method is @Singleton, so
 * Dagger builds each object once per component and shares it. provideAnalyticsManager is where the
 * logger, fraud manager, configuration and preferences manager come together in one
 * AnalyticsManagerImpl.
 */
package inc.zerofinancial.level.app.di

import android.content.Context

import com.datadog.android.log.Logger
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import inc.zerofinancial.level.app.ui.onboarding.HeapOnboardingAnalyticsService
import inc.zerofinancial.level.app.ui.onboarding.IOnboardingAnalyticsService
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.AnalyticsManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun providesFraudForceConfiguration(): FraudForceConfiguration {
        // The configuration turns on the SDK's network calls. It is not used here; it goes with
        // the manager into AnalyticsManagerImpl.
        return FraudForceConfiguration.Builder()
            .subscriberKey("YOUR_IOVATION_SUBSCRIBER_KEY")
            .enableNetworkCalls(true)
            .build()
    }

    @Provides
    @Singleton
    fun providesFraudForceManager(): FraudForceManager {
        return FraudForceManager.getInstance()
    }

    @Provides
    @Singleton
    fun providesLogger(prefsManager: ZeroPrefsManager): Logger {
        // Every log carries network info, is mirrored to logcat and is tagged with one fixed
        // service name. A remote sample rate of 100 keeps all logs for remote sending, not a
        // fraction of them.
        return Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setService("android-prod")
            .setRemoteSampleRate(100.0f)
            .build()
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        logger: Logger,
        fraudForceManager: FraudForceManager,
        fraudForceConfiguration: FraudForceConfiguration,
        prefsManager: ZeroPrefsManager
    ): AnalyticsManager {
        return AnalyticsManagerImpl(context, logger, fraudForceManager, fraudForceConfiguration, prefsManager)
    }

    @Provides
    @Singleton
    fun provideIOnboardingAnalyticsService(
        prefsManager: ZeroPrefsManager
    ): IOnboardingAnalyticsService {
        // The onboarding service depends only on the preferences manager, not on AnalyticsManager.
        return HeapOnboardingAnalyticsService(prefsManager)
    }

}
