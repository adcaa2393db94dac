/*
 * Fills an EnableNotificationsFragment's sharedStateManager and prefsManager fields from two
 * providers. injectMembers resolves each provider once per call and assigns the values through the
 * static inject methods, shared state first and then prefs.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class EnableNotificationsFragment_MembersInjector implements MembersInjector<EnableNotificationsFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EnableNotificationsFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EnableNotificationsFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EnableNotificationsFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * Each call fetches fresh values, so injecting the same fragment twice can replace its fields
   * with new instances when the providers are unscoped.
   */
  @Override
  public void injectMembers(EnableNotificationsFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field cannot be private. Being static, it also
   * lets a caller set this one field without any provider.
   */
  public static void injectSharedStateManager(EnableNotificationsFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectPrefsManager(EnableNotificationsFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
