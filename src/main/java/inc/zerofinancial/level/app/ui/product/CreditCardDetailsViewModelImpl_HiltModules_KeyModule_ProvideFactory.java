/*
 * Supplies the constant true from CreditCardDetailsViewModelImpl_HiltModules.KeyModule as a Dagger
 * Factory of Boolean. create returns one shared instance, and get boxes the static provide result.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;

public final class CreditCardDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditCardDetailsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads it, so the single instance is
   * built lazily and exactly once by class loading.
   */
  private static final class InstanceHolder {
    static final CreditCardDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
