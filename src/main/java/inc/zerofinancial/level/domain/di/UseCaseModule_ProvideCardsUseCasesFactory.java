/*
 * Produces ICardsUseCases by passing an ICardsRepository from the injected provider to
 * UseCaseModule.provideCardsUseCases. create and the public constructor build equivalent
 * factories. The static provide method serves callers that already have a repository and skips the
 * provider.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.repositories.ICardsRepository;
import inc.zerofinancial.level.domain.usecases.ICardsUseCases;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UseCaseModule_ProvideCardsUseCasesFactory implements Factory<ICardsUseCases> {
  private final Provider<ICardsRepository> cardsRepositoryProvider;

  public UseCaseModule_ProvideCardsUseCasesFactory(
      Provider<ICardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ICardsUseCases get() {
    // Each call asks the provider again, so the use cases are rebuilt per request unless the
    // provider or module returns a shared object.
    return provideCardsUseCases(cardsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCardsUseCasesFactory create(
      Provider<ICardsRepository> cardsRepositoryProvider) {
    return new UseCaseModule_ProvideCardsUseCasesFactory(cardsRepositoryProvider);
  }

  public static ICardsUseCases provideCardsUseCases(ICardsRepository cardsRepository) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCardsUseCases(cardsRepository));
  }
}
