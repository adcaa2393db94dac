/*
 * Assembles a TrxGraphQLDataSourceFactoryImpl from local and remote credit-card transaction
 * GraphQL data sources. Both sources come through providers stored at construction. get() resolves
 * them in turn and forwards them to newInstance(), the one place the constructor is called.
 * create() is a static shorthand for the constructor and resolves nothing itself.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrxGraphQLDataSourceFactoryImpl_Factory implements Factory<TrxGraphQLDataSourceFactoryImpl> {
  private final Provider<ICreditCardTrxGraphQLLocalDataSource> localCreditTrxDataSourceProvider;

  private final Provider<ICreditCardTrxGraphQLRemoteDataSource> remoteCreditTrxDataSourceProvider;

  public TrxGraphQLDataSourceFactoryImpl_Factory(
      Provider<ICreditCardTrxGraphQLLocalDataSource> localCreditTrxDataSourceProvider,
      Provider<ICreditCardTrxGraphQLRemoteDataSource> remoteCreditTrxDataSourceProvider) {
    this.localCreditTrxDataSourceProvider = localCreditTrxDataSourceProvider;
    this.remoteCreditTrxDataSourceProvider = remoteCreditTrxDataSourceProvider;
  }

  @Override
  public TrxGraphQLDataSourceFactoryImpl get() {
    // The local credit source is requested before the remote one. If the local provider throws,
    // the remote provider is never touched and no object is built.
    return newInstance(localCreditTrxDataSourceProvider.get(), remoteCreditTrxDataSourceProvider.get());
  }

  public static TrxGraphQLDataSourceFactoryImpl_Factory create(
      Provider<ICreditCardTrxGraphQLLocalDataSource> localCreditTrxDataSourceProvider,
      Provider<ICreditCardTrxGraphQLRemoteDataSource> remoteCreditTrxDataSourceProvider) {
    return new TrxGraphQLDataSourceFactoryImpl_Factory(localCreditTrxDataSourceProvider, remoteCreditTrxDataSourceProvider);
  }

  public static TrxGraphQLDataSourceFactoryImpl newInstance(
      ICreditCardTrxGraphQLLocalDataSource localCreditTrxDataSource,
      ICreditCardTrxGraphQLRemoteDataSource remoteCreditTrxDataSource) {
    return new TrxGraphQLDataSourceFactoryImpl(localCreditTrxDataSource, remoteCreditTrxDataSource);
  }
}
