/*
 * Builds BiometricsViewModelImpl objects from three providers. create wraps the providers without
 * resolving them, so nothing is obtained until get runs. get then asks each provider for its
 * current value in the order context, identity use cases, credential manager, and passes them to
 * newInstance, which calls the view model constructor.
 */
package inc.zerofinancial.level.app.ui.security;

import com.auth0.android.authentication.storage.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;

public final class BiometricsViewModelImpl_Factory implements Factory<BiometricsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

  /**
   * Supplies the Auth0 CredentialsManager passed to the view model as its third constructor
   * argument.
   */
  private final Provider<CredentialsManager> auth0CredentialManagerProvider;

  public BiometricsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<CredentialsManager> auth0CredentialManagerProvider) {
    this.contextProvider = contextProvider;
    this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    this.auth0CredentialManagerProvider = auth0CredentialManagerProvider;
  }

  @Override
  public BiometricsViewModelImpl get() {
    // Every call resolves the providers again and builds a new view model, and no instance is
    // cached here.
    return newInstance(contextProvider.get(), userIdentityUseCasesProvider.get(), auth0CredentialManagerProvider.get());
  }

  public static BiometricsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<CredentialsManager> auth0CredentialManagerProvider) {
    return new BiometricsViewModelImpl_Factory(contextProvider, userIdentityUseCasesProvider, auth0CredentialManagerProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the three dependencies.
   */
  public static BiometricsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IUserIdentityUseCases userIdentityUseCases, CredentialsManager auth0CredentialManager) {
    return new BiometricsViewModelImpl(contextProvider, userIdentityUseCases, auth0CredentialManager);
  }
}
