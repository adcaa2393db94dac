/*
 * Provides OnBoardingStepManager through a method named provideOnBoardingStateManager on
 * ManagerModule, which takes no arguments. The factory therefore has no fields, and create hands
 * back one shared holder instance.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideOnBoardingStateManagerFactory implements Factory<OnBoardingStepManager> {
  @Override
  public OnBoardingStepManager get() {
    return provideOnBoardingStateManager();
  }

  public static ManagerModule_ProvideOnBoardingStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingStepManager provideOnBoardingStateManager() {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideOnBoardingStateManager());
  }

  private static final class InstanceHolder {
    /**
     * Class-loading rules create this instance only once, the first time create reads it, with no
     * explicit locking.
     */
    static final ManagerModule_ProvideOnBoardingStateManagerFactory INSTANCE = new ManagerModule_ProvideOnBoardingStateManagerFactory();
  }
}
