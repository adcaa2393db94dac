/*
 * Provides an IStatementDao by handing the IGraphQLDBManager from its provider to
 * LocalDataModule.provideStatementDao, then rejecting a null result. Construction is deferred: the
 * manager is not requested until get() runs.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.IStatementDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideStatementDaoFactory implements Factory<IStatementDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideStatementDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public IStatementDao get() {
        return provideStatementDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideStatementDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideStatementDaoFactory(databaseManagerProvider);
    }

    /**
     * Static variant for callers that already hold a manager; it applies the same null check as
     * get().
     */
    public static IStatementDao provideStatementDao(IGraphQLDBManager databaseManager) {
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideStatementDao(databaseManager));
    }
}
