/*
 * Builds ForgotPasswordViewModelImpl from two Dagger providers: a coroutine context provider and a
 * password reset service. create and the constructor only store the providers and do not resolve
 * them. Each get call pulls one value from each provider and passes them, in that order, to
 * newInstance, which calls the view model's constructor directly.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.data.remote.apiservice.IPasswordResetService;

public final class ForgotPasswordViewModelImpl_Factory implements Factory<ForgotPasswordViewModelImpl> {
    private final Provider<ICoroutineContextProvider> contextProvider;

    private final Provider<IPasswordResetService> passwordResetServiceProvider;

    public ForgotPasswordViewModelImpl_Factory(
            Provider<ICoroutineContextProvider> contextProvider,
            Provider<IPasswordResetService> passwordResetServiceProvider) {
        this.contextProvider = contextProvider;
        this.passwordResetServiceProvider = passwordResetServiceProvider;
    }

    @Override
    public ForgotPasswordViewModelImpl get() {
        // The providers are resolved here rather than in the constructor, so each get call builds
        // a new view model from whatever the providers return at that moment.
        return newInstance(contextProvider.get(), passwordResetServiceProvider.get());
    }

    public static ForgotPasswordViewModelImpl_Factory create(
            Provider<ICoroutineContextProvider> contextProvider,
            Provider<IPasswordResetService> passwordResetServiceProvider) {
        return new ForgotPasswordViewModelImpl_Factory(contextProvider, passwordResetServiceProvider);
    }

    public static ForgotPasswordViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
                                                          IPasswordResetService passwordResetService) {
        return new ForgotPasswordViewModelImpl(contextProvider, passwordResetService);
    }
}
