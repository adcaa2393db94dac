/*
 * Supplies the Boolean for OffersViewModelImpl's key set entry by delegating to KeyModule.provide.
 * It does this through one shared factory object.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.internal.Factory;

public final class OffersViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and thread-safely by the class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OffersViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
