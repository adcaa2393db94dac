/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean interface. Because the factory has no
 * fields, create hands back one shared instance rather than allocating.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSelectionViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSelectionViewModelImp_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Each call returns the same object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSelectionViewModelImp_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the instance is built lazily on first access, and class initialization makes
  // that creation thread-safe without locks.
  private static final class InstanceHolder {
    static final NotificationSelectionViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSelectionViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
