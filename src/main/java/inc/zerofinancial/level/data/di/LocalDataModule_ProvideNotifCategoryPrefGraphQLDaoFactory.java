/*
 * Supplies an INotifCategoryPrefDao. get() takes an IGraphQLDBManager from the stored provider and
 * passes it to LocalDataModule's provideNotifCategoryPrefGraphQLDao. Consumers depend on the
 * INotifCategoryPrefDao type, not on the method name.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.INotifCategoryPrefDao;
import inc.zerofinancial.level.data.local.db.IGraphQLDBManager;

public final class LocalDataModule_ProvideNotifCategoryPrefGraphQLDaoFactory implements Factory<INotifCategoryPrefDao> {
    private final Provider<IGraphQLDBManager> databaseManagerProvider;

    public LocalDataModule_ProvideNotifCategoryPrefGraphQLDaoFactory(Provider<IGraphQLDBManager> databaseManagerProvider) {
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public INotifCategoryPrefDao get() {
        // Each call resolves the manager again and re-runs the module method; this factory caches
        // nothing.
        return provideNotifCategoryPrefGraphQLDao(this.databaseManagerProvider.get());
    }

    public static LocalDataModule_ProvideNotifCategoryPrefGraphQLDaoFactory create(Provider<IGraphQLDBManager> databaseManagerProvider) {
        return new LocalDataModule_ProvideNotifCategoryPrefGraphQLDaoFactory(databaseManagerProvider);
    }

    public static INotifCategoryPrefDao provideNotifCategoryPrefGraphQLDao(IGraphQLDBManager databaseManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideNotifCategoryPrefGraphQLDao(databaseManager));
    }
}
