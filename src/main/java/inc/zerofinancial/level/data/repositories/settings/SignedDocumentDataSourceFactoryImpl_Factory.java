/*
 * Supplies SignedDocumentDataSourceFactoryImpl objects and wires in one
 * ISignedDocumentLocalDataSource. The provider is stored unresolved and read only when get() runs,
 * so building this factory does not touch the local data source.
 */
package inc.zerofinancial.level.data.repositories.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignedDocumentDataSourceFactoryImpl_Factory implements Factory<SignedDocumentDataSourceFactoryImpl> {
  private final Provider<ISignedDocumentLocalDataSource> localDataSourceProvider;

  public SignedDocumentDataSourceFactoryImpl_Factory(
      Provider<ISignedDocumentLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SignedDocumentDataSourceFactoryImpl get() {
    // Goes through newInstance so that the provider path and direct construction share one
    // constructor call.
    return newInstance(localDataSourceProvider.get());
  }

  public static SignedDocumentDataSourceFactoryImpl_Factory create(
      Provider<ISignedDocumentLocalDataSource> localDataSourceProvider) {
    return new SignedDocumentDataSourceFactoryImpl_Factory(localDataSourceProvider);
  }

  // Takes the dependency as given with no null check, so a null goes straight to the constructor.
  public static SignedDocumentDataSourceFactoryImpl newInstance(
      ISignedDocumentLocalDataSource localDataSource) {
    return new SignedDocumentDataSourceFactoryImpl(localDataSource);
  }
}
