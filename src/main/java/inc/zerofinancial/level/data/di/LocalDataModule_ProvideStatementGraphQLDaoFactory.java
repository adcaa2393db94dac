/*
 * Supplies an IStatementGraphQLDao from the IGraphQLDBManager, delegating to
 * LocalDataModule.INSTANCE. get() resolves the manager, and the static method calls the module and
 * enforces a non-null result. This is distinct from the IStatementDao factory, though both draw on
 * the same manager type.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.IStatementGraphQLDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideStatementGraphQLDaoFactory implements Factory<IStatementGraphQLDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideStatementGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public IStatementGraphQLDao get() {
        // No caching here; each call yields whatever the module returns for the current manager.
        return provideStatementGraphQLDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideStatementGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideStatementGraphQLDaoFactory(databaseManagerProvider);
    }

    public static IStatementGraphQLDao provideStatementGraphQLDao(IGraphQLDBManager databaseManager) {
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideStatementGraphQLDao(databaseManager));
    }
}
