/*
 * Assembles MainViewModelImpl from 28 Dagger providers. They cover the coroutine context,
 * analytics, deep links, preferences, push, biometrics, login and onboarding state, app sync, user
 * identity and products, the gateway, auto logout, key storage, and the Auth0 client with its
 * CredentialsManager. create and the constructor only store the providers. get resolves each one
 * once, in declaration order, and forwards the values to newInstance, which calls the constructor
 * with the same 28 arguments in the same order. That order must stay aligned in all four places,
 * because positions 20 and 28 both take IUserIdentityUseCases, so a swap there would still
 * compile.
 */
package inc.zerofinancial.level.app.ui.main;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.storage.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.deeplink.DeepLinkManager;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.BiometricsStateManager;
import inc.zerofinancial.level.domain.manager.DevStateManager;
import inc.zerofinancial.level.domain.manager.IAutoLogOutManager;
import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.domain.manager.IFirebaseManager;
import inc.zerofinancial.level.domain.manager.IKeyGuardManager;
import inc.zerofinancial.level.domain.manager.IUpdateStateManager;
import inc.zerofinancial.level.domain.manager.LoginStateManager;
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;
import inc.zerofinancial.level.manager.AdvertisingManager;
import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.KeyStoreManager;
import inc.zerofinancial.level.manager.ZendeskManager;
import inc.zerofinancial.level.manager.ZeroAppSyncManager;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroPushManager;
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;
import inc.zerofinancial.level.manager.ZeroUserManager;

public final class MainViewModelImpl_Factory implements Factory<MainViewModelImpl> {
    /**
     * Position 1 in get and newInstance; it supplies the coroutine context provider the view model
     * is built with.
     */
    private final Provider<ICoroutineContextProvider> contextProvider;

    /**
     * Position 2; like every provider here, it is resolved once per get call and never during
     * construction.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Position 3 in the argument list.
     */
    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Position 4; ZeroPrefsManager is the same type that MainActivity_MembersInjector injects into
     * MainActivity.
     */
    private final Provider<ZeroPrefsManager> prefsManagerProvider;

    /**
     * Position 5 in the argument list.
     */
    private final Provider<ZeroPushManager> zeroPushManagerProvider;

    /**
     * Position 6 in the argument list.
     */
    private final Provider<ZendeskManager> zendeskManagerProvider;

    /**
     * Position 7; typed by IFirebaseManager, so whatever binding Dagger holds for that type
     * satisfies it.
     */
    private final Provider<IFirebaseManager> firebaseManagerProvider;

    /**
     * Position 8 in the argument list.
     */
    private final Provider<ZeroRemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Position 9 in the argument list.
     */
    private final Provider<ZeroUserManager> userManagerProvider;

    /**
     * Position 10; ZeroSharedStateManager is the other type that MainActivity_MembersInjector also
     * injects into MainActivity.
     */
    private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

    /**
     * Position 11; the IBiometricsManager type, which is separate from the BiometricsStateManager
     * at position 13.
     */
    private final Provider<IBiometricsManager> biometricsManagerProvider;

    /**
     * Position 12 in the argument list.
     */
    private final Provider<IKeyGuardManager> keyGuardManagerProvider;

    /**
     * Position 13; the BiometricsStateManager type, unlike the IBiometricsManager at position 11.
     */
    private final Provider<BiometricsStateManager> biometricStateManagerProvider;

    /**
     * Position 14 in the argument list.
     */
    private final Provider<LoginStateManager> loginSateManagerProvider;

    /**
     * Position 15 in the argument list.
     */
    private final Provider<OnBoardingStepManager> onboardingStepManagerProvider;

    /**
     * Position 16 in the argument list.
     */
    private final Provider<IUpdateStateManager> updateSateManagerProvider;

    /**
     * Position 17 in the argument list.
     */
    private final Provider<ZeroAppSyncManager> appSyncManagerProvider;

    /**
     * Position 18 in the argument list.
     */
    private final Provider<AdvertisingManager> advertisingManagerProvider;

    /**
     * Position 19 in the argument list.
     */
    private final Provider<DevStateManager> devStateManagerProvider;

    /**
     * Position 20; it has the same IUserIdentityUseCases type as position 28, so the compiler
     * cannot catch the two being swapped.
     */
    private final Provider<IUserIdentityUseCases> identityUseCasesProvider;

    /**
     * Position 21 in the argument list.
     */
    private final Provider<IProductUseCases> productUseCasesProvider;

    /**
     * Position 22 in the argument list.
     */
    private final Provider<IPushNotifUseCases> notifUseCasesProvider;

    /**
     * Position 23 in the argument list.
     */
    private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

    /**
     * Position 24 in the argument list.
     */
    private final Provider<IAutoLogOutManager> autoLogOutManagerProvider;

    /**
     * Position 25; the Auth0 SDK's CredentialsManager type, used as is.
     */
    private final Provider<CredentialsManager> auth0CredentialsManagerProvider;

    /**
     * Position 26 in the argument list.
     */
    private final Provider<KeyStoreManager> keyStoreManagerProvider;

    /**
     * Position 27; the Auth0 client object itself.
     */
    private final Provider<Auth0> auth0Provider;

    /**
     * Position 28; it is kept as its own provider even though it shares a type with position 20,
     * so get calls each one separately.
     */
    private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

    /**
     * Stores the 28 providers without calling any of them, so building the factory creates no
     * dependency. A provider that fails only fails later, inside get.
     */
    public MainViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
                                     Provider<AnalyticsManager> analyticsManagerProvider,
                                     Provider<DeepLinkManager> deepLinkManagerProvider,
                                     Provider<ZeroPrefsManager> prefsManagerProvider,
                                     Provider<ZeroPushManager> zeroPushManagerProvider,
                                     Provider<ZendeskManager> zendeskManagerProvider,
                                     Provider<IFirebaseManager> firebaseManagerProvider,
                                     Provider<ZeroRemoteConfigManager> remoteConfigManagerProvider,
                                     Provider<ZeroUserManager> userManagerProvider,
                                     Provider<ZeroSharedStateManager> sharedStateManagerProvider,
                                     Provider<IBiometricsManager> biometricsManagerProvider,
                                     Provider<IKeyGuardManager> keyGuardManagerProvider,
                                     Provider<BiometricsStateManager> biometricStateManagerProvider,
                                     Provider<LoginStateManager> loginSateManagerProvider,
                                     Provider<OnBoardingStepManager> onboardingStepManagerProvider,
                                     Provider<IUpdateStateManager> updateSateManagerProvider,
                                     Provider<ZeroAppSyncManager> appSyncManagerProvider,
                                     Provider<AdvertisingManager> advertisingManagerProvider,
                                     Provider<DevStateManager> devStateManagerProvider,
                                     Provider<IUserIdentityUseCases> identityUseCasesProvider,
                                     Provider<IProductUseCases> productUseCasesProvider,
                                     Provider<IPushNotifUseCases> notifUseCasesProvider,
                                     Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
                                     Provider<IAutoLogOutManager> autoLogOutManagerProvider,
                                     Provider<CredentialsManager> auth0CredentialsManagerProvider,
                                     Provider<KeyStoreManager> keyStoreManagerProvider,
                                     Provider<Auth0> auth0Provider,
                                     Provider<IUserIdentityUseCases> userIdentityUseCasesProvider) {
        this.contextProvider = contextProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.zeroPushManagerProvider = zeroPushManagerProvider;
        this.zendeskManagerProvider = zendeskManagerProvider;
        this.firebaseManagerProvider = firebaseManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.sharedStateManagerProvider = sharedStateManagerProvider;
        this.biometricsManagerProvider = biometricsManagerProvider;
        this.keyGuardManagerProvider = keyGuardManagerProvider;
        this.biometricStateManagerProvider = biometricStateManagerProvider;
        this.loginSateManagerProvider = loginSateManagerProvider;
        this.onboardingStepManagerProvider = onboardingStepManagerProvider;
        this.updateSateManagerProvider = updateSateManagerProvider;
        this.appSyncManagerProvider = appSyncManagerProvider;
        this.advertisingManagerProvider = advertisingManagerProvider;
        this.devStateManagerProvider = devStateManagerProvider;
        this.identityUseCasesProvider = identityUseCasesProvider;
        this.productUseCasesProvider = productUseCasesProvider;
        this.notifUseCasesProvider = notifUseCasesProvider;
        this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
        this.autoLogOutManagerProvider = autoLogOutManagerProvider;
        this.auth0CredentialsManagerProvider = auth0CredentialsManagerProvider;
        this.keyStoreManagerProvider = keyStoreManagerProvider;
        this.auth0Provider = auth0Provider;
        this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    }

    @Override
    public MainViewModelImpl get() {
        // Java evaluates these arguments left to right, so each provider's get runs exactly once
        // per call, in field order. Two calls therefore produce two view models with freshly
        // resolved arguments. For example, positions 20 and 28 are fetched by separate calls even
        // if they come from the same binding. If any provider throws, the exception escapes and no
        // view model is built.
        return newInstance(contextProvider.get(), analyticsManagerProvider.get(), deepLinkManagerProvider.get(), prefsManagerProvider.get(), zeroPushManagerProvider.get(), zendeskManagerProvider.get(), firebaseManagerProvider.get(), remoteConfigManagerProvider.get(), userManagerProvider.get(), sharedStateManagerProvider.get(), biometricsManagerProvider.get(), keyGuardManagerProvider.get(), biometricStateManagerProvider.get(), loginSateManagerProvider.get(), onboardingStepManagerProvider.get(), updateSateManagerProvider.get(), appSyncManagerProvider.get(), advertisingManagerProvider.get(), devStateManagerProvider.get(), identityUseCasesProvider.get(), productUseCasesProvider.get(), notifUseCasesProvider.get(), zeroGatewayManagerProvider.get(), autoLogOutManagerProvider.get(), auth0CredentialsManagerProvider.get(), keyStoreManagerProvider.get(), auth0Provider.get(), userIdentityUseCasesProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor. It keeps the same 28-parameter
     * order, so wiring code that calls it positionally must match the fields above.
     */
    public static MainViewModelImpl_Factory create(
            Provider<ICoroutineContextProvider> contextProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<ZeroPrefsManager> prefsManagerProvider,
            Provider<ZeroPushManager> zeroPushManagerProvider,
            Provider<ZendeskManager> zendeskManagerProvider,
            Provider<IFirebaseManager> firebaseManagerProvider,
            Provider<ZeroRemoteConfigManager> remoteConfigManagerProvider,
            Provider<ZeroUserManager> userManagerProvider,
            Provider<ZeroSharedStateManager> sharedStateManagerProvider,
            Provider<IBiometricsManager> biometricsManagerProvider,
            Provider<IKeyGuardManager> keyGuardManagerProvider,
            Provider<BiometricsStateManager> biometricStateManagerProvider,
            Provider<LoginStateManager> loginSateManagerProvider,
            Provider<OnBoardingStepManager> onboardingStepManagerProvider,
            Provider<IUpdateStateManager> updateSateManagerProvider,
            Provider<ZeroAppSyncManager> appSyncManagerProvider,
            Provider<AdvertisingManager> advertisingManagerProvider,
            Provider<DevStateManager> devStateManagerProvider,
            Provider<IUserIdentityUseCases> identityUseCasesProvider,
            Provider<IProductUseCases> productUseCasesProvider,
            Provider<IPushNotifUseCases> notifUseCasesProvider,
            Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
            Provider<IAutoLogOutManager> autoLogOutManagerProvider,
            Provider<CredentialsManager> auth0CredentialsManagerProvider,
            Provider<KeyStoreManager> keyStoreManagerProvider, Provider<Auth0> auth0Provider,
            Provider<IUserIdentityUseCases> userIdentityUseCasesProvider) {
        return new MainViewModelImpl_Factory(contextProvider, analyticsManagerProvider, deepLinkManagerProvider, prefsManagerProvider, zeroPushManagerProvider, zendeskManagerProvider, firebaseManagerProvider, remoteConfigManagerProvider, userManagerProvider, sharedStateManagerProvider, biometricsManagerProvider, keyGuardManagerProvider, biometricStateManagerProvider, loginSateManagerProvider, onboardingStepManagerProvider, updateSateManagerProvider, appSyncManagerProvider, advertisingManagerProvider, devStateManagerProvider, identityUseCasesProvider, productUseCasesProvider, notifUseCasesProvider, zeroGatewayManagerProvider, autoLogOutManagerProvider, auth0CredentialsManagerProvider, keyStoreManagerProvider, auth0Provider, userIdentityUseCasesProvider);
    }

    /**
     * Builds the view model from values that are already resolved, without touching any provider.
     * get funnels through here, and callers that already hold the values can call it directly. The
     * arguments reach MainViewModelImpl's constructor unchanged and in the same order.
     */
    public static MainViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
                                                AnalyticsManager analyticsManager,
                                                DeepLinkManager deepLinkManager,
                                                ZeroPrefsManager prefsManager,
                                                ZeroPushManager zeroPushManager,
                                                ZendeskManager zendeskManager,
                                                IFirebaseManager firebaseManager,
                                                ZeroRemoteConfigManager remoteConfigManager,
                                                ZeroUserManager userManager,
                                                ZeroSharedStateManager sharedStateManager,
                                                IBiometricsManager biometricsManager,
                                                IKeyGuardManager keyGuardManager,
                                                BiometricsStateManager biometricStateManager,
                                                LoginStateManager loginSateManager,
                                                OnBoardingStepManager onboardingStepManager,
                                                IUpdateStateManager updateSateManager,
                                                ZeroAppSyncManager appSyncManager,
                                                AdvertisingManager advertisingManager,
                                                DevStateManager devStateManager,
                                                IUserIdentityUseCases identityUseCases,
                                                IProductUseCases productUseCases,
                                                IPushNotifUseCases notifUseCases,
                                                ZeroGatewayManager zeroGatewayManager,
                                                IAutoLogOutManager autoLogOutManager,
                                                CredentialsManager auth0CredentialsManager,
                                                KeyStoreManager keyStoreManager, Auth0 auth0,
                                                IUserIdentityUseCases userIdentityUseCases) {
        return new MainViewModelImpl(contextProvider, analyticsManager, deepLinkManager, prefsManager, zeroPushManager, zendeskManager, firebaseManager, remoteConfigManager, userManager, sharedStateManager, biometricsManager, keyGuardManager, biometricStateManager, loginSateManager, onboardingStepManager, updateSateManager, appSyncManager, advertisingManager, devStateManager, identityUseCases, productUseCases, notifUseCases, zeroGatewayManager, autoLogOutManager, auth0CredentialsManager, keyStoreManager, auth0, userIdentityUseCases);
    }
}
