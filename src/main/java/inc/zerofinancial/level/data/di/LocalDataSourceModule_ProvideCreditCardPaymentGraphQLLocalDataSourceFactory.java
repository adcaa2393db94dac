/*
 * Assembles an ICreditCardPaymentGraphQLLocalDataSource from a ZeroPrefsManager and an
 * ICreditCardPaymentGraphQLDao via LocalDataSourceModule.INSTANCE. get() resolves the preferences
 * manager, then the DAO, and hands both to the static provide method, which calls the module and
 * throws if it returns null. The same preferences-first order runs through the constructor,
 * create() and the provide method. Because the two parameter types differ, a swapped argument
 * fails to compile rather than wiring the wrong object.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ICreditCardPaymentGraphQLDao;
import inc.zerofinancial.level.data.repositories.paymentgraphql.ICreditCardPaymentGraphQLLocalDataSource;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class LocalDataSourceModule_ProvideCreditCardPaymentGraphQLLocalDataSourceFactory implements Factory<ICreditCardPaymentGraphQLLocalDataSource> {
    /**
     * Both providers are read on every get(), and neither value is kept.
     */
    private final Provider<ICreditCardPaymentGraphQLDao> creditCardDaoProvider;
    private final Provider<ZeroPrefsManager> prefsManagerProvider;

    public LocalDataSourceModule_ProvideCreditCardPaymentGraphQLLocalDataSourceFactory(Provider<ZeroPrefsManager> prefsManagerProvider, Provider<ICreditCardPaymentGraphQLDao> creditCardDaoProvider) {
        this.prefsManagerProvider = prefsManagerProvider;
        this.creditCardDaoProvider = creditCardDaoProvider;
    }

    @Override
    public ICreditCardPaymentGraphQLLocalDataSource get() {
        return provideCreditCardPaymentGraphQLLocalDataSource(this.prefsManagerProvider.get(), this.creditCardDaoProvider.get());
    }

    public static LocalDataSourceModule_ProvideCreditCardPaymentGraphQLLocalDataSourceFactory create(Provider<ZeroPrefsManager> prefsManagerProvider, Provider<ICreditCardPaymentGraphQLDao> creditCardDaoProvider) {
        return new LocalDataSourceModule_ProvideCreditCardPaymentGraphQLLocalDataSourceFactory(prefsManagerProvider, creditCardDaoProvider);
    }

    /**
     * Callable directly when both dependencies are already resolved.
     */
    public static ICreditCardPaymentGraphQLLocalDataSource provideCreditCardPaymentGraphQLLocalDataSource(ZeroPrefsManager prefsManager, ICreditCardPaymentGraphQLDao creditCardDao) {
        return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideCreditCardPaymentGraphQLLocalDataSource(prefsManager, creditCardDao));
    }
}
