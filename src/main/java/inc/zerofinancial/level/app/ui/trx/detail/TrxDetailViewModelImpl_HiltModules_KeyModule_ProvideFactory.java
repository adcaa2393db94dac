/*
 * Supplies the TrxDetailViewModelImpl KeyModule constant as a Factory of Boolean. create always
 * returns a single shared instance from a holder class that Java initializes on first use. get and
 * provide both reach the module method, so the constant has one definition.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import dagger.internal.Factory;

public final class TrxDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static TrxDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrxDetailViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TrxDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrxDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
