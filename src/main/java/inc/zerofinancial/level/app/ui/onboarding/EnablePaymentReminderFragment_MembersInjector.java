/*
 * Fills an EnablePaymentReminderFragment's sharedStateManager and prefsManager fields from two
 * providers. injectMembers resolves both providers on each call and assigns them through the
 * static inject methods, shared state before prefs.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class EnablePaymentReminderFragment_MembersInjector implements MembersInjector<EnablePaymentReminderFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EnablePaymentReminderFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EnablePaymentReminderFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EnablePaymentReminderFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * Works on an existing fragment; each call pulls new values, so repeat calls can swap in
   * different instances when the providers are unscoped.
   */
  @Override
  public void injectMembers(EnablePaymentReminderFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * The direct field write means the fragment field must be visible within the package. The static
   * form lets a caller set this field alone with a ready instance.
   */
  public static void injectSharedStateManager(EnablePaymentReminderFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectPrefsManager(EnablePaymentReminderFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
