/*
 * Dagger factory for the KeyModule boolean entry; it returns true by delegating to
 * KeyModule.provide.
 */
package inc.zerofinancial.level.app.ui.menu;

import dagger.internal.Factory;

public final class MoreActionsMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreActionsMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreActionsMenuViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance on first use, so create returns the same factory
   * on every call.
   */
  private static final class InstanceHolder {
    static final MoreActionsMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreActionsMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
