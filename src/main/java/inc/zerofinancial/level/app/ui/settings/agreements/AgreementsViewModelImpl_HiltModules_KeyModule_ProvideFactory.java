/*
 * Supplies the key-set marker for AgreementsViewModelImpl. Both get() and provide() delegate to
 * KeyModule.provide, which always returns true.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import dagger.internal.Factory;

public final class AgreementsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance, which is safe to share because the factory keeps
   * no state.
   */
  public static AgreementsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgreementsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built on first use, and the JVM's class initialization
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final AgreementsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
