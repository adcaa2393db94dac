/*
 * Supplies an ILoanContractGraphQLDao to the injection graph. get() pulls an IGraphQLDBManager
 * from its provider and passes it to LocalDataModule's provider method. No result is cached here,
 * so every get() asks the module again.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ILoanContractGraphQLDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideLoanContractGraphQLDaoFactory implements Factory<ILoanContractGraphQLDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideLoanContractGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public ILoanContractGraphQLDao get() {
        // The manager is resolved only now, on each call, not when the factory is built.
        return provideLoanContractGraphQLDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideLoanContractGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideLoanContractGraphQLDaoFactory(databaseManagerProvider);
    }

    public static ILoanContractGraphQLDao provideLoanContractGraphQLDao(IGraphQLDBManager databaseManager) {
        // A null DAO from the module is rejected with a NullPointerException rather than injected.
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideLoanContractGraphQLDao(databaseManager));
    }
}
