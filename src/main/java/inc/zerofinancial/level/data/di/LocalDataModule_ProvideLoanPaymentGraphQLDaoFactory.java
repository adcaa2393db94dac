/*
 * Hands out ILoanPaymentGraphQLDao instances for dependency injection by feeding the
 * IGraphQLDBManager from its provider into LocalDataModule.INSTANCE. The factory holds only that
 * provider, so reuse of a DAO depends on the scope wrapped around this factory, not on the factory
 * itself.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ILoanPaymentGraphQLDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideLoanPaymentGraphQLDaoFactory implements Factory<ILoanPaymentGraphQLDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideLoanPaymentGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public ILoanPaymentGraphQLDao get() {
        return provideLoanPaymentGraphQLDao(this.databaseManagerProvider.get());
    }

    /**
     * Equivalent to the public constructor; it only wraps the given provider and resolves nothing
     * yet.
     */
    public static LocalDataModule_ProvideLoanPaymentGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideLoanPaymentGraphQLDaoFactory(databaseManagerProvider);
    }

    public static ILoanPaymentGraphQLDao provideLoanPaymentGraphQLDao(IGraphQLDBManager databaseManager) {
        // Null from the module throws here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideLoanPaymentGraphQLDao(databaseManager));
    }
}
