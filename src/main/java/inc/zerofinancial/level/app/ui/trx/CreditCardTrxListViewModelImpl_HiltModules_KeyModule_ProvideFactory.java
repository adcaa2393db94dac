/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean and shares one instance of it.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.internal.Factory;

public final class CreditCardTrxListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardTrxListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so the single holder instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditCardTrxListViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final CreditCardTrxListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardTrxListViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
