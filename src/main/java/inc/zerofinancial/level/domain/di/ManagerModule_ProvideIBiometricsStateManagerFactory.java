/*
 * Hands out BiometricsStateManager by calling ManagerModule.provideIBiometricsStateManager, which
 * takes no arguments. Since there is nothing to inject, create returns one shared, stateless
 * factory.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.BiometricsStateManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideIBiometricsStateManagerFactory implements Factory<BiometricsStateManager> {
  @Override
  public BiometricsStateManager get() {
    return provideIBiometricsStateManager();
  }

  public static ManagerModule_ProvideIBiometricsStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BiometricsStateManager provideIBiometricsStateManager() {
    // Each call reaches the module again, so whether the same manager comes back depends on the
    // module. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideIBiometricsStateManager());
  }

  private static final class InstanceHolder {
    static final ManagerModule_ProvideIBiometricsStateManagerFactory INSTANCE = new ManagerModule_ProvideIBiometricsStateManagerFactory();
  }
}
