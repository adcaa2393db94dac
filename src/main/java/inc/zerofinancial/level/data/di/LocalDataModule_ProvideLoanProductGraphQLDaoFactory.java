/*
 * Produces an ILoanProductGraphQLDao by resolving an IGraphQLDBManager and delegating construction
 * to LocalDataModule's singleton module. get() and the static provide method share one path: get()
 * only supplies the manager from its provider, while the static method makes the module call and
 * applies the non-null check.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ILoanProductGraphQLDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideLoanProductGraphQLDaoFactory implements Factory<ILoanProductGraphQLDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideLoanProductGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public ILoanProductGraphQLDao get() {
        return provideLoanProductGraphQLDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideLoanProductGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideLoanProductGraphQLDaoFactory(databaseManagerProvider);
    }

    /**
     * Can be called directly with a manager already in hand, which skips the provider entirely.
     */
    public static ILoanProductGraphQLDao provideLoanProductGraphQLDao(IGraphQLDBManager databaseManager) {
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideLoanProductGraphQLDao(databaseManager));
    }
}
