/*
 * Exposes the KeyModule's constant true entry for LoanDetailsViewModelImpl as a Dagger factory, so
 * Hilt's key set can mark that view model as present.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;

public final class LoanDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanDetailsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoanDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
