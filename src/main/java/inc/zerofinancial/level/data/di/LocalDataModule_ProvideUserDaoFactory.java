/*
 * Creates the IUserDao for injection by passing the IGraphQLDBManager obtained from its provider
 * into LocalDataModule.provideUserDao. Apart from that provider, the factory holds no state.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.IUserDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideUserDaoFactory implements Factory<IUserDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideUserDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public IUserDao get() {
        // The manager is looked up on each call, so the factory can be built before any database
        // manager has been resolved.
        return provideUserDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideUserDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideUserDaoFactory(databaseManagerProvider);
    }

    public static IUserDao provideUserDao(IGraphQLDBManager databaseManager) {
        // Throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideUserDao(databaseManager));
    }
}
