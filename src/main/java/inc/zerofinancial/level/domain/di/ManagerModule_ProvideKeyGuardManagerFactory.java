/*
 * Creates IKeyGuardManager for Dagger from the Hilt application Context, as the QualifierMetadata
 * annotation records, by forwarding it to ManagerModule.provideKeyGuardManager. The same manager
 * type is also a dependency of the biometrics manager factory, which receives it through its own
 * provider.
 */
package inc.zerofinancial.level.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.IKeyGuardManager;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideKeyGuardManagerFactory implements Factory<IKeyGuardManager> {
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideKeyGuardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IKeyGuardManager get() {
    // The Context is fetched from the provider on each call and passed straight through. A null
    // module result throws in the static method.
    return provideKeyGuardManager(contextProvider.get());
  }

  public static ManagerModule_ProvideKeyGuardManagerFactory create(
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideKeyGuardManagerFactory(contextProvider);
  }

  public static IKeyGuardManager provideKeyGuardManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideKeyGuardManager(context));
  }
}
