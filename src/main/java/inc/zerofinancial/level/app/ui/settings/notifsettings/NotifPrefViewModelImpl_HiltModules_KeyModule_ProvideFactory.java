/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The factory has no state, so create
 * always returns one shared instance.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotifPrefViewModelImpl_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create first reads it, and Java
  // class initialization keeps that step thread-safe.
  private static final class InstanceHolder {
    static final NotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
