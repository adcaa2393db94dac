/*
 * Exposes KeyModule's true marker as a Dagger Factory. create always returns one shared instance,
 * and both get and provide defer to KeyModule.provide.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class EnablePurchaseNotiViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnablePurchaseNotiViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnablePurchaseNotiViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only on the first call to create. Java's class
   * initialization rules then make the single instance visible safely to all threads.
   */
  private static final class InstanceHolder {
    static final EnablePurchaseNotiViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnablePurchaseNotiViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
