/*
 * Supplies IAgreementsUseCases to Dagger by wrapping an ISignedDocumentRepository, taken from the
 * injected provider, through UseCaseModule.provideAgreementsUseCases. The empty QualifierMetadata
 * shows that no qualifier applies to the repository dependency.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.repositories.ISignedDocumentRepository;
import inc.zerofinancial.level.domain.usecases.IAgreementsUseCases;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UseCaseModule_ProvideAgreementsUseCasesFactory implements Factory<IAgreementsUseCases> {
  private final Provider<ISignedDocumentRepository> signedDocumentRepositoryProvider;

  public UseCaseModule_ProvideAgreementsUseCasesFactory(
      Provider<ISignedDocumentRepository> signedDocumentRepositoryProvider) {
    this.signedDocumentRepositoryProvider = signedDocumentRepositoryProvider;
  }

  @Override
  public IAgreementsUseCases get() {
    // The repository is requested from its provider on each get, followed by a new call to the
    // module. This class keeps no result between calls.
    return provideAgreementsUseCases(signedDocumentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAgreementsUseCasesFactory create(
      Provider<ISignedDocumentRepository> signedDocumentRepositoryProvider) {
    return new UseCaseModule_ProvideAgreementsUseCasesFactory(signedDocumentRepositoryProvider);
  }

  public static IAgreementsUseCases provideAgreementsUseCases(
      ISignedDocumentRepository signedDocumentRepository) {
    // A null module result becomes a NullPointerException, which keeps null out of the object
    // graph.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAgreementsUseCases(signedDocumentRepository));
  }
}
