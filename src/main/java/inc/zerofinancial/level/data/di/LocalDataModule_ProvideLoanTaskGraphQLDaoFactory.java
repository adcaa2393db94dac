/*
 * Wires an ILoanTaskGraphQLDao into the graph from a single dependency, the IGraphQLDBManager,
 * which LocalDataModule turns into the DAO. Nothing is stored besides the provider, so each get()
 * runs the module method anew.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ILoanTaskGraphQLDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideLoanTaskGraphQLDaoFactory implements Factory<ILoanTaskGraphQLDao> {
    /**
     * Held as a provider rather than a manager, so the database manager is looked up only when a
     * DAO is requested.
     */
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideLoanTaskGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public ILoanTaskGraphQLDao get() {
        return provideLoanTaskGraphQLDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideLoanTaskGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideLoanTaskGraphQLDaoFactory(databaseManagerProvider);
    }

    public static ILoanTaskGraphQLDao provideLoanTaskGraphQLDao(IGraphQLDBManager databaseManager) {
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideLoanTaskGraphQLDao(databaseManager));
    }
}
