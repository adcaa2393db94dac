/*
 * Sets the sharedStateManager and prefsManager fields on an EnablePurchaseNotiOnboardingFragment
 * after the fragment has been created. create and the constructor only store the providers.
 * injectMembers reads each provider once and routes the result through a static per-field setter.
 * Each setter writes one field and does nothing else, so it can be reused by other injection code
 * that already holds the values.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class EnablePurchaseNotiOnboardingFragment_MembersInjector implements MembersInjector<EnablePurchaseNotiOnboardingFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EnablePurchaseNotiOnboardingFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EnablePurchaseNotiOnboardingFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EnablePurchaseNotiOnboardingFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * Each call fetches fresh values from the providers. Injecting the same fragment twice
   * overwrites both fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(EnablePurchaseNotiOnboardingFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null argument leaves the fragment holding
   * null.
   */
  public static void injectSharedStateManager(EnablePurchaseNotiOnboardingFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectPrefsManager(EnablePurchaseNotiOnboardingFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
