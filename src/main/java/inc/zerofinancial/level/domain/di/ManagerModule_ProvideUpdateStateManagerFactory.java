/*
 * Supplies IUpdateStateManager from ManagerModule.provideUpdateStateManager, which needs no
 * inputs. create therefore returns a single shared factory rather than a new one per call.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.IUpdateStateManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideUpdateStateManagerFactory implements Factory<IUpdateStateManager> {
  @Override
  public IUpdateStateManager get() {
    return provideUpdateStateManager();
  }

  public static ManagerModule_ProvideUpdateStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IUpdateStateManager provideUpdateStateManager() {
    // The module is called on every get, and checkNotNullFromProvides throws NullPointerException
    // instead of letting a null through to the injection site.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUpdateStateManager());
  }

  private static final class InstanceHolder {
    static final ManagerModule_ProvideUpdateStateManagerFactory INSTANCE = new ManagerModule_ProvideUpdateStateManagerFactory();
  }
}
