/*
 * Supplies DevStateManager from ManagerModule, which needs no dependencies. The factory therefore
 * has no state, and create hands out one shared instance.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.DevStateManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideDevStateManagerFactory implements Factory<DevStateManager> {
  @Override
  public DevStateManager get() {
    return provideDevStateManager();
  }

  public static ManagerModule_ProvideDevStateManagerFactory create() {
    // The nested holder class is initialised on first use, so the single factory instance is
    // created lazily and once, guarded by class-loading rules.
    return InstanceHolder.INSTANCE;
  }

  public static DevStateManager provideDevStateManager() {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideDevStateManager());
  }

  private static final class InstanceHolder {
    static final ManagerModule_ProvideDevStateManagerFactory INSTANCE = new ManagerModule_ProvideDevStateManagerFactory();
  }
}
