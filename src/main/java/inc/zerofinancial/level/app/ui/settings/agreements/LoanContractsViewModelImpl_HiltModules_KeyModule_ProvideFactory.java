/*
 * Supplies the key-set marker for LoanContractsViewModelImpl. Both get() and provide() delegate to
 * KeyModule.provide, which always returns true.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import dagger.internal.Factory;

public final class LoanContractsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance, which is safe to share because the factory keeps
   * no state.
   */
  public static LoanContractsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanContractsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built on first use, and the JVM's class initialization
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final LoanContractsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanContractsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
