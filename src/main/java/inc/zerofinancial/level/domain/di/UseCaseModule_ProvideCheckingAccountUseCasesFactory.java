/*
 * Supplies ICheckingAccountUseCases for Dagger from an ICheckingAccountDataRepository, forwarded
 * to UseCaseModule.provideCheckingAccountUseCases. The factory stores only the repository
 * provider. get resolves the provider and calls the static method, which any caller holding a
 * repository can also use directly.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.repositories.ICheckingAccountDataRepository;
import inc.zerofinancial.level.domain.usecases.ICheckingAccountUseCases;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UseCaseModule_ProvideCheckingAccountUseCasesFactory implements Factory<ICheckingAccountUseCases> {
  private final Provider<ICheckingAccountDataRepository> checkingAccountRepoProvider;

  public UseCaseModule_ProvideCheckingAccountUseCasesFactory(
      Provider<ICheckingAccountDataRepository> checkingAccountRepoProvider) {
    this.checkingAccountRepoProvider = checkingAccountRepoProvider;
  }

  @Override
  public ICheckingAccountUseCases get() {
    // The repository is fetched afresh on every get and nothing is cached here, so each request
    // triggers a new module call.
    return provideCheckingAccountUseCases(checkingAccountRepoProvider.get());
  }

  public static UseCaseModule_ProvideCheckingAccountUseCasesFactory create(
      Provider<ICheckingAccountDataRepository> checkingAccountRepoProvider) {
    return new UseCaseModule_ProvideCheckingAccountUseCasesFactory(checkingAccountRepoProvider);
  }

  public static ICheckingAccountUseCases provideCheckingAccountUseCases(
      ICheckingAccountDataRepository checkingAccountRepo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // result is never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCheckingAccountUseCases(checkingAccountRepo));
  }
}
