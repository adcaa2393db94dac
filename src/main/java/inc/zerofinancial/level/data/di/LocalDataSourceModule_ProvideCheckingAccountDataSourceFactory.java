/*
 * Supplies an ICheckingAccountLocalDataSource. get() takes an ICheckingAccountDao from its
 * provider and passes it to LocalDataSourceModule.provideCheckingAccountDataSource, which builds
 * the data source around it. The factory holds only the DAO provider and caches no result, so
 * repeated get() calls reach the module each time.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ICheckingAccountDao;
import inc.zerofinancial.level.data.repositories.checking_account.ICheckingAccountLocalDataSource;

public final class LocalDataSourceModule_ProvideCheckingAccountDataSourceFactory implements Factory<ICheckingAccountLocalDataSource> {
    /**
     * A deferred handle to the DAO: it is read in get(), never in the constructor.
     */
    private final Provider<ICheckingAccountDao> checkingAccountDaoProvider;

    public LocalDataSourceModule_ProvideCheckingAccountDataSourceFactory(Provider<ICheckingAccountDao> checkingAccountDaoProvider) {
        this.checkingAccountDaoProvider = checkingAccountDaoProvider;
    }

    @Override
    public ICheckingAccountLocalDataSource get() {
        return provideCheckingAccountDataSource(this.checkingAccountDaoProvider.get());
    }

    public static LocalDataSourceModule_ProvideCheckingAccountDataSourceFactory create(Provider<ICheckingAccountDao> checkingAccountDaoProvider) {
        return new LocalDataSourceModule_ProvideCheckingAccountDataSourceFactory(checkingAccountDaoProvider);
    }

    public static ICheckingAccountLocalDataSource provideCheckingAccountDataSource(ICheckingAccountDao checkingAccountDao) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideCheckingAccountDataSource(checkingAccountDao));
    }
}
