/*
 * Wires the app-wide managers into Dagger: coroutine contexts, authentication, files and assets,
 * geocoding, support, notifications, preferences, remote config, connectivity, deep links, store
 * review and update, push, user state and key storage. Each provider is @Singleton, so one
 * instance per component is shared by every consumer. Dagger orders construction by the parameter
 * graph, not by the order of methods here. Two dependency cycles exist: preferences and gateway
 * need each other, and so do the push and user managers. Each cycle is closed by a Provider or
 * Lazy parameter, which lets Dagger build one side before the other exists.
 */
package inc.zerofinancial.level.app.di

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder

import androidx.preference.PreferenceManager

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.squareup.moshi.Moshi

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkManager
import inc.zerofinancial.level.app.deeplink.DeepLinkManagerImpl
import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManager
import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManagerImpl
import inc.zerofinancial.level.app.utils.CoroutineContextProviderImp
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.helpers.ResourceUtils
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper
import inc.zerofinancial.level.data.remote.apiservice.IGenericDownloadAPIService
import inc.zerofinancial.level.data.remote.apiservice.IMessengerAPIService
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.manager.AdvertisingManager
import inc.zerofinancial.level.manager.AdvertisingManagerImpl
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.CrashManager
import inc.zerofinancial.level.manager.CrashManagerImpl
import inc.zerofinancial.level.manager.FileAssetsManager
import inc.zerofinancial.level.manager.FileAssetsManagerImpl
import inc.zerofinancial.level.manager.FileDownloadManager
import inc.zerofinancial.level.manager.FileDownloadManagerImpl
import inc.zerofinancial.level.manager.GeocoderManager
import inc.zerofinancial.level.manager.GeocoderManagerImpl
import inc.zerofinancial.level.manager.KeyStoreManager
import inc.zerofinancial.level.manager.KeyStoreManagerImpl
import inc.zerofinancial.level.manager.ZendeskManager
import inc.zerofinancial.level.manager.ZendeskManagerImpl
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroConnectivityManager
import inc.zerofinancial.level.manager.ZeroConnectivityManagerImpl
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroNotificationManager
import inc.zerofinancial.level.manager.ZeroNotificationManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPrefsManagerImpl
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroPushManagerImpl
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager
import inc.zerofinancial.level.manager.ZeroRemoteConfigManagerImpl
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.manager.ZeroSharedStateManagerImpl
import inc.zerofinancial.level.manager.ZeroUserManager
import inc.zerofinancial.level.manager.ZeroUserManagerImpl

import javax.inject.Provider
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideCoroutineContextProvider(): ICoroutineContextProvider {
        // Consumers depend only on ICoroutineContextProvider, so this line is the one place that
        // picks the implementation.
        return CoroutineContextProviderImp()
    }

    // ////////////////////////////////////////////////////
    // - Auth0 & Zero - Modules
    // ////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun provideAuth0(
        @ApplicationContext context: Context,
        prefsManager: ZeroPrefsManager,
    ): Auth0 {
        // The client id and domain both come from base string resources passed through
        // ResourceUtils.getStringForBuildType. Auth0.getInstance then combines them into the
        // account object on which AuthenticationAPIClient, and through it CredentialsManager, are
        // built.
        val clientId = ResourceUtils.getStringForBuildType(context, context.getString(R.string.auth0_client_id_base))
        val domain = ResourceUtils.getStringForBuildType(context, context.getString(R.string.auth0_domain_base))
        return Auth0.getInstance(clientId, domain)
    }

    @Provides
    @Singleton
    fun provideCredentialsManager(
        authenticationAPIClient: AuthenticationAPIClient,
        sharedPreferencesStorage: SharedPreferencesStorage
    ): CredentialsManager {
        // CredentialsManager uses the API client to talk to the auth service and the storage to
        // persist credentials. Both come from providers in this module, so changing either changes
        // how sessions are kept.
        return CredentialsManager(authenticationAPIClient, sharedPreferencesStorage)
    }

    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient {
        return AuthenticationAPIClient(auth0)
    }

    @Provides
    @Singleton
    fun provideSharedPreferencesStorage(@ApplicationContext context: Context): SharedPreferencesStorage {
        // The storage is created from the application context, so it is not tied to the lifetime
        // of any activity.
        return SharedPreferencesStorage(context)
    }

    @Provides
    @Singleton
    fun provideCrashManager(
        prefsManager: ZeroPrefsManager,
    ): CrashManager {
        return CrashManagerImpl(
            prefsManager = prefsManager,
        )
    }

    @Provides
    @Singleton
    fun provideFileDownloadManager(
        @ApplicationContext context: Context,
        genericDownloadService: IGenericDownloadAPIService,
        analyticsManager: AnalyticsManager,
    ): FileDownloadManager {
        // File downloads combine the generic download API service with AnalyticsManager. Named
        // arguments bind each dependency to its constructor parameter whatever the order.
        return FileDownloadManagerImpl(
            context = context,
            genericDownloadService = genericDownloadService,
            analyticsManager = analyticsManager,
        )
    }

    @Provides
    @Singleton
    fun provideFileAssetsManager(
        @ApplicationContext context: Context,
    ): FileAssetsManager {
        return FileAssetsManagerImpl(
            context = context,
        )
    }

    @Provides
    @Singleton
    fun provideGeocoderManager(
        @ApplicationContext context: Context,
        analyticsManager: AnalyticsManager,
    ): GeocoderManager {
        // A new Geocoder is made here from the application context, so lookups use the device's
        // default locale. The manager also reports through AnalyticsManager.
        return GeocoderManagerImpl(Geocoder(context), analyticsManager)
    }

    @Provides
    @Singleton
    fun provideZenDeskManager(
        analyticsManager: AnalyticsManager,
    ): ZendeskManager {
        return ZendeskManagerImpl(
            analyticsManager = analyticsManager,
        )
    }

    @Provides
    @Singleton
    fun provideZeroNotificationManager(
        @ApplicationContext context: Context,
        analyticsManager: AnalyticsManager,
    ): ZeroNotificationManager {
        return ZeroNotificationManagerImpl(context, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Returns the app's default preferences file, the same one any other code reaches through
        // PreferenceManager.getDefaultSharedPreferences. It is the backing store handed to
        // ZeroPrefsManagerImpl.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun providePrefsManager(
        sharedPreferences: SharedPreferences,
        zeroSharedStateManager: ZeroSharedStateManager,
        zeroGatewayManager: Provider<ZeroGatewayManager>,
    ): ZeroPrefsManager {
        // ZeroPrefsManager and ZeroGatewayManager depend on each other. The gateway arrives as a
        // Provider, so this manager can be built first and the gateway is created on the first
        // get(). Turning that parameter into a plain ZeroGatewayManager would form a cycle that
        // Dagger rejects.
        return ZeroPrefsManagerImpl(sharedPreferences, zeroSharedStateManager, zeroGatewayManager)
    }
    @Provides
    @Singleton
    fun provideAdvertisingManager(
        @ApplicationContext context: Context,
    ): AdvertisingManager {
        return AdvertisingManagerImpl(context)
    }
    @Provides
    @Singleton
    fun providesRemoteConfig(
        @ApplicationContext context: Context,
        analyticsManager: AnalyticsManager,
    ): ZeroRemoteConfigManager {
        // Remote config is built from the application context and reports through
        // AnalyticsManager.
        return ZeroRemoteConfigManagerImpl(context, analyticsManager)
    }
    @Provides
    @Singleton
    fun providesSharedStateManager(): ZeroSharedStateManager {
        // The shared state manager takes no dependencies, so it can always be built before
        // ZeroPrefsManager, which needs it.
        return ZeroSharedStateManagerImpl()
    }

    @Provides
    @Singleton
    fun providesConnectivityManager(
        @ApplicationContext context: Context
    ): ZeroConnectivityManager {
        return ZeroConnectivityManagerImpl(context = context)
    }

    @Provides
    @Singleton
    fun provideZeroUrlHandler(): ZeroUrlHelper {
        // ZeroUrlHelper is a Kotlin object, so this returns that one instance. The provider only
        // makes it injectable; @Singleton adds no further sharing.
        return ZeroUrlHelper
    }

    @Provides
    @Singleton
    fun provideDeepLinkManager(
        @ApplicationContext context: Context,
        userManager: ZeroUserManager,
        prefsManager: ZeroPrefsManager,
        analyticsManager: AnalyticsManager
    ): DeepLinkManager {
        // Asking for the deep link manager also builds ZeroUserManager, and through it the push
        // manager and all of their dependencies.
        return DeepLinkManagerImpl(context, userManager, prefsManager, analyticsManager)
    }



    @Provides
    @Singleton
    fun provideReviewManagerFactory(@ApplicationContext context: Context): ReviewManager {
        // Both Play factories take the application context. The review manager made here is passed
        // on to ZeroUserManagerImpl.
        return ReviewManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideZeroGatewayManager(
        @ApplicationContext context: Context,
        prefsManager: ZeroPrefsManager
    ): ZeroGatewayManager {
        // This is the other side of the preferences cycle: the gateway receives ZeroPrefsManager
        // directly. That is why the prefs provider above must keep taking the gateway through a
        // Provider.
        return ZeroGatewayManagerImpl(context, prefsManager)
    }

    @Provides
    @Singleton
    fun provideZeroPushManager(
        @ApplicationContext context: Context,
        moshi: Moshi,
        notifsUseCases: IPushNotifUseCases,
        messengerService: IMessengerAPIService,
        zendeskManager: ZendeskManager,
        zeroNotificationManager: ZeroNotificationManager,
        prefsManager: ZeroPrefsManager,
        userManager: Lazy<ZeroUserManager>,
        analyticsManager: AnalyticsManager
    ): ZeroPushManager {
        // The user manager arrives as dagger.Lazy because ZeroUserManager itself needs
        // ZeroPushManager. Lazy delays creating it until the first get(), after this manager
        // exists, and returns that same instance on every later get().
        return ZeroPushManagerImpl(
            context,
            moshi,
            notifsUseCases,
            messengerService,
            zendeskManager,
            zeroNotificationManager,
            prefsManager,
            userManager,
            analyticsManager
        )
    }

    @Provides
    @Singleton
    fun provideZeroAppSyncManager(): ZeroAppSyncManager {
        // Like ZeroUrlHelper, ZeroAppSyncManager is a Kotlin object, so every injection receives
        // that single instance.
        return ZeroAppSyncManager
    }

    @Provides
    @Singleton
    fun provideZeroUserManager(
        @ApplicationContext context: Context,
        moshi: Moshi,
        prefsManager: ZeroPrefsManager,
        zeroPushManager: ZeroPushManager,
        zendeskManager: ZendeskManager,
        reviewManager: ReviewManager,
        analyticsManager: AnalyticsManager,
    ): ZeroUserManager {
        // The arguments are positional, so their order must match ZeroUserManagerImpl's
        // constructor. The push manager passed here is the one holding the Lazy reference back to
        // this user manager.
        return ZeroUserManagerImpl(
            context,
            moshi,
            prefsManager,
            zeroPushManager,
            zendeskManager,
            reviewManager,
            analyticsManager
        )
    }

    @Provides
    @Singleton
    fun provideWorkflowMockCaseManager(
        moshi: Moshi,
        prefsManager: ZeroPrefsManager,
        fileAssetsManager: FileAssetsManager
    ): WorkflowMockCaseManager {
        // Named arguments bind each dependency to its constructor parameter, so their order here
        // does not matter.
        return WorkflowMockCaseManagerImpl(
            moshi = moshi,
            prefsManager = prefsManager,
            fileAssetsManager = fileAssetsManager
        )
    }

    @Provides
    @Singleton
    fun provideKeyStoreManager(
        @ApplicationContext context: Context
    ): KeyStoreManager {
        // Key storage needs only the application context.
        return KeyStoreManagerImpl(context)
    }

}
