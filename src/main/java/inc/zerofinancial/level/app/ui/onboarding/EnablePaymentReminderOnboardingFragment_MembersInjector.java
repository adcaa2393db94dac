/*
 * Fills an EnablePaymentReminderOnboardingFragment's sharedStateManager and prefsManager fields
 * from two providers. Each injectMembers call resolves both providers and writes the results
 * through the static inject methods, shared state first, then prefs.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class EnablePaymentReminderOnboardingFragment_MembersInjector implements MembersInjector<EnablePaymentReminderOnboardingFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EnablePaymentReminderOnboardingFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EnablePaymentReminderOnboardingFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EnablePaymentReminderOnboardingFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * Runs against an already-built fragment and fetches fresh values each time, so repeat injection
   * can replace the fields when the providers are unscoped.
   */
  @Override
  public void injectMembers(EnablePaymentReminderOnboardingFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Writes straight to the field, which therefore cannot be private. Being static, it lets a
   * caller set just this field from an instance it already holds.
   */
  public static void injectSharedStateManager(EnablePaymentReminderOnboardingFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectPrefsManager(EnablePaymentReminderOnboardingFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
