/*
 * Supplies the Boolean for ActivateCreditCardViewModelViewModelImpl's key set entry by delegating
 * to KeyModule.provide, through one shared factory object.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;

public final class ActivateCreditCardViewModelViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateCreditCardViewModelViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's instance, which the class loader creates once, on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateCreditCardViewModelViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActivateCreditCardViewModelViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateCreditCardViewModelViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
