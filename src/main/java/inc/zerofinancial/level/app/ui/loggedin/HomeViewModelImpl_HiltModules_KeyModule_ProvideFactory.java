/*
 * Supplies HomeViewModelImpl's key-set flag as a Dagger factory by delegating to
 * KeyModule.provide.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.internal.Factory;

public final class HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first use, which works because
    // the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
