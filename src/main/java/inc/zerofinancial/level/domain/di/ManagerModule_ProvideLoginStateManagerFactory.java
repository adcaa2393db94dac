/*
 * Supplies LoginStateManager from the argument-free ManagerModule.provideLoginStateManager.
 * Because the factory holds no providers, create always returns the same instance kept in
 * InstanceHolder.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.LoginStateManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideLoginStateManagerFactory implements Factory<LoginStateManager> {
  @Override
  public LoginStateManager get() {
    return provideLoginStateManager();
  }

  public static ManagerModule_ProvideLoginStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginStateManager provideLoginStateManager() {
    // Every get call goes through here, so the module method runs on each request. A null return
    // surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideLoginStateManager());
  }

  private static final class InstanceHolder {
    static final ManagerModule_ProvideLoginStateManagerFactory INSTANCE = new ManagerModule_ProvideLoginStateManagerFactory();
  }
}
