/*
 * Builds WelcomeViewModelImpl instances from ten dependency providers. The providers are handed in
 * once, through create or the constructor, and kept in final fields. Each call to get then asks
 * every provider for a value and passes the ten results, in a fixed order, to newInstance, which
 * calls the view model's constructor. Nothing is cached here, so whether two view models share a
 * dependency depends only on what each provider returns.
 */
package inc.zerofinancial.level.app.ui.welcome;

import com.auth0.android.Auth0;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.domain.manager.IFirebaseManager;
import inc.zerofinancial.level.domain.manager.LoginStateManager;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroPushManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

/**
 * Silences unchecked, raw type and Kotlin internal access warnings for the whole class; they have
 * no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeViewModelImpl_Factory implements Factory<WelcomeViewModelImpl> {
  // Each field holds a provider rather than a value, so dependencies are resolved on each get call
  // and not when the factory is built.
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<LoginStateManager> loginStateProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

  private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

  private final Provider<Auth0> auth0Provider;

  private final Provider<IFirebaseManager> firebaseManagerProvider;

  private final Provider<ZeroPushManager> zeroPushManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  // Only stores the providers and calls none of them, so constructing the factory never creates
  // any dependency.
  public WelcomeViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<LoginStateManager> loginStateProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider, Provider<Auth0> auth0Provider,
      Provider<IFirebaseManager> firebaseManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<IBiometricsManager> biometricsManagerProvider) {
    this.contextProvider = contextProvider;
    this.loginStateProvider = loginStateProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
    this.auth0Provider = auth0Provider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.zeroPushManagerProvider = zeroPushManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
  }

  @Override
  public WelcomeViewModelImpl get() {
    // Java evaluates these arguments left to right, so each provider is called exactly once per
    // invocation in field order, and a fresh view model is built from the results. If any provider
    // throws, the later ones are not called, no view model is created and the exception
    // propagates.
    return newInstance(contextProvider.get(), loginStateProvider.get(), sharedStateManagerProvider.get(), prefsManagerProvider.get(), userIdentityUseCasesProvider.get(), zeroGatewayManagerProvider.get(), auth0Provider.get(), firebaseManagerProvider.get(), zeroPushManagerProvider.get(), biometricsManagerProvider.get());
  }

  // Static entry point equivalent to the constructor: it wraps the same ten providers in a new
  // factory without calling any of them.
  public static WelcomeViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<LoginStateManager> loginStateProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider, Provider<Auth0> auth0Provider,
      Provider<IFirebaseManager> firebaseManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<IBiometricsManager> biometricsManagerProvider) {
    return new WelcomeViewModelImpl_Factory(contextProvider, loginStateProvider, sharedStateManagerProvider, prefsManagerProvider, userIdentityUseCasesProvider, zeroGatewayManagerProvider, auth0Provider, firebaseManagerProvider, zeroPushManagerProvider, biometricsManagerProvider);
  }

  // Builds one view model from values already in hand, skipping the providers. Arguments go to the
  // constructor positionally, so their order here must match its parameter order.
  public static WelcomeViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      LoginStateManager loginState, ZeroSharedStateManager sharedStateManager,
      ZeroPrefsManager prefsManager, IUserIdentityUseCases userIdentityUseCases,
      ZeroGatewayManager zeroGatewayManager, Auth0 auth0, IFirebaseManager firebaseManager,
      ZeroPushManager zeroPushManager, IBiometricsManager biometricsManager) {
    return new WelcomeViewModelImpl(contextProvider, loginState, sharedStateManager, prefsManager, userIdentityUseCases, zeroGatewayManager, auth0, firebaseManager, zeroPushManager, biometricsManager);
  }
}
