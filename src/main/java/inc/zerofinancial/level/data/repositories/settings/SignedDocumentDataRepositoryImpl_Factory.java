/*
 * Builds a SignedDocumentDataRepositoryImpl from one injected provider of
 * ISignedDocumentDataSourceFactory. The instance method get() reads that provider only when it is
 * called. The static create() wraps a provider, and newInstance() builds the repository directly
 * from a value the caller already has.
 */
package inc.zerofinancial.level.data.repositories.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignedDocumentDataRepositoryImpl_Factory implements Factory<SignedDocumentDataRepositoryImpl> {
  private final Provider<ISignedDocumentDataSourceFactory> dataSourceFactoryProvider;

  public SignedDocumentDataRepositoryImpl_Factory(
      Provider<ISignedDocumentDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SignedDocumentDataRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so whether repositories
    // share a data source factory depends on what the provider returns.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static SignedDocumentDataRepositoryImpl_Factory create(
      Provider<ISignedDocumentDataSourceFactory> dataSourceFactoryProvider) {
    return new SignedDocumentDataRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static SignedDocumentDataRepositoryImpl newInstance(
      ISignedDocumentDataSourceFactory dataSourceFactory) {
    return new SignedDocumentDataRepositoryImpl(dataSourceFactory);
  }
}
