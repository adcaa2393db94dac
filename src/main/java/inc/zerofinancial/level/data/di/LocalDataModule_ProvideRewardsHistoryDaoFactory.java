/*
 * Yields an IRewardsHistoryDao for injection by routing the IGraphQLDBManager from its provider
 * into LocalDataModule.INSTANCE.provideRewardsHistoryDao, which builds the DAO. The static provide
 * method is the one place the module is called and its result checked.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.IRewardsHistoryDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideRewardsHistoryDaoFactory implements Factory<IRewardsHistoryDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideRewardsHistoryDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public IRewardsHistoryDao get() {
        return provideRewardsHistoryDao(this.databaseManagerProvider.get());
    }

    /**
     * Builds a factory around the given provider; nothing is resolved until get() runs.
     */
    public static LocalDataModule_ProvideRewardsHistoryDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideRewardsHistoryDaoFactory(databaseManagerProvider);
    }

    /**
     * Returns the module's DAO unchanged once it is known to be non-null.
     */
    public static IRewardsHistoryDao provideRewardsHistoryDao(IGraphQLDBManager databaseManager) {
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideRewardsHistoryDao(databaseManager));
    }
}
