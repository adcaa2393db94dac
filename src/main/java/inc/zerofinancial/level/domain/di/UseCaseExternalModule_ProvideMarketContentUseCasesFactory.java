/*
 * Builds IMarketContentUseCases from the Hilt application Context by delegating to
 * UseCaseExternalModule. get reads the Context provider and calls the static method, which also
 * serves callers that already hold a Context. The factory itself stores only the provider and
 * caches nothing.
 */
package inc.zerofinancial.level.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UseCaseExternalModule_ProvideMarketContentUseCasesFactory implements Factory<IMarketContentUseCases> {
  private final Provider<Context> contextProvider;

  public UseCaseExternalModule_ProvideMarketContentUseCasesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IMarketContentUseCases get() {
    return provideMarketContentUseCases(contextProvider.get());
  }

  public static UseCaseExternalModule_ProvideMarketContentUseCasesFactory create(
      Provider<Context> contextProvider) {
    return new UseCaseExternalModule_ProvideMarketContentUseCasesFactory(contextProvider);
  }

  public static IMarketContentUseCases provideMarketContentUseCases(Context context) {
    // A null from the module raises NullPointerException here, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(UseCaseExternalModule.INSTANCE.provideMarketContentUseCases(context));
  }
}
