/*
 * Supplies RewardsViewModelImpl's key-set flag as a Dagger factory by delegating to
 * KeyModule.provide.
 */
package inc.zerofinancial.level.app.ui.holders.product;

import dagger.internal.Factory;

public final class RewardsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first use, which works because
    // the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RewardsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
