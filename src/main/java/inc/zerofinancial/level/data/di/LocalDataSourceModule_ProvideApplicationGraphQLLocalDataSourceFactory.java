/*
 * Builds an IApplicationGraphQLLocalDataSource from two dependencies, a ZeroPrefsManager and an
 * IApplicationGraphQLDao, which LocalDataSourceModule combines into the data source. get()
 * resolves both providers, the preferences manager first and then the DAO. It passes them to the
 * static provide method, which calls the module and rejects a null result. The constructor,
 * create() and the provide method all take the preferences manager first.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.IApplicationGraphQLDao;
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLLocalDataSource;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class LocalDataSourceModule_ProvideApplicationGraphQLLocalDataSourceFactory implements Factory<IApplicationGraphQLLocalDataSource> {
    /**
     * Field order differs from the constructor's parameter order, but assignment is by name, so
     * nothing depends on it.
     */
    private final Provider<IApplicationGraphQLDao> appDaoProvider;
    private final Provider<ZeroPrefsManager> prefsManagerProvider;

    public LocalDataSourceModule_ProvideApplicationGraphQLLocalDataSourceFactory(Provider<ZeroPrefsManager> prefsManagerProvider, Provider<IApplicationGraphQLDao> appDaoProvider) {
        this.prefsManagerProvider = prefsManagerProvider;
        this.appDaoProvider = appDaoProvider;
    }

    @Override
    public IApplicationGraphQLLocalDataSource get() {
        return provideApplicationGraphQLLocalDataSource(this.prefsManagerProvider.get(), this.appDaoProvider.get());
    }

    public static LocalDataSourceModule_ProvideApplicationGraphQLLocalDataSourceFactory create(Provider<ZeroPrefsManager> prefsManagerProvider, Provider<IApplicationGraphQLDao> appDaoProvider) {
        return new LocalDataSourceModule_ProvideApplicationGraphQLLocalDataSourceFactory(prefsManagerProvider, appDaoProvider);
    }

    /**
     * Argument order matters: the preferences manager comes first, matching the module call below.
     */
    public static IApplicationGraphQLLocalDataSource provideApplicationGraphQLLocalDataSource(ZeroPrefsManager prefsManager, IApplicationGraphQLDao appDao) {
        return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideApplicationGraphQLLocalDataSource(prefsManager, appDao));
    }
}
