/*
 * Provides an ICardsLocalDataSource by asking LocalDataSourceModule to wrap the ICardsDao supplied
 * by the stored provider. Unlike the DAO factories, its input is a DAO rather than the database
 * manager, so it sits one step further along the dependency chain.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.local.daos.ICardsDao;
import inc.zerofinancial.level.data.repositories.cards.ICardsLocalDataSource;

public final class LocalDataSourceModule_ProvideCardsLocalDataSourceImplFactory implements Factory<ICardsLocalDataSource> {
    private final Provider<ICardsDao> cardsDaoProvider;

    public LocalDataSourceModule_ProvideCardsLocalDataSourceImplFactory(Provider<ICardsDao> cardsDaoProvider) {
        this.cardsDaoProvider = cardsDaoProvider;
    }

    @Override
    public ICardsLocalDataSource get() {
        // The DAO is resolved only when a data source is requested, and again on every call.
        return provideCardsLocalDataSourceImpl(this.cardsDaoProvider.get());
    }

    public static LocalDataSourceModule_ProvideCardsLocalDataSourceImplFactory create(Provider<ICardsDao> cardsDaoProvider) {
        return new LocalDataSourceModule_ProvideCardsLocalDataSourceImplFactory(cardsDaoProvider);
    }

    public static ICardsLocalDataSource provideCardsLocalDataSourceImpl(ICardsDao cardsDao) {
        return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.INSTANCE.provideCardsLocalDataSourceImpl(cardsDao));
    }
}
