/*
 * Supplies KeyModule's boolean as a Factory. create hands back one shared instance, and get
 * delegates to the module's static provide.
 */
package inc.zerofinancial.level.app.ui.support;

import dagger.internal.Factory;

public final class SupportMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportMenuViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create first runs, so the single instance is made lazily and
   * safely across threads by class-loading rules.
   */
  private static final class InstanceHolder {
    static final SupportMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
