/*
 * Supplies an ISignedDocumentDao to the injection graph. get() fetches an IGraphQLDBManager from
 * its provider and passes it to LocalDataModule.provideSingedDocumentDao. The factory stores only
 * that provider, so it creates no DAO until get() is called.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ISignedDocumentDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideSingedDocumentDaoFactory implements Factory<ISignedDocumentDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideSingedDocumentDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public ISignedDocumentDao get() {
        // Called anew on every request; any sharing of the DAO must come from an outer scope.
        return provideSingedDocumentDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideSingedDocumentDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideSingedDocumentDaoFactory(databaseManagerProvider);
    }

    public static ISignedDocumentDao provideSingedDocumentDao(IGraphQLDBManager databaseManager) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideSingedDocumentDao(databaseManager));
    }
}
