/*
 * Fills the sharedStateManager and prefsManager fields of an EnablePurchaseNotiFragment that
 * already exists, using the two Dagger providers held since construction. injectMembers asks each
 * provider for one value and hands it to a static setter for the matching field. The static
 * setters can also be called directly by code that already holds the values. The fragment fields
 * cannot be private, because this class assigns them directly from the same package.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class EnablePurchaseNotiFragment_MembersInjector implements MembersInjector<EnablePurchaseNotiFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EnablePurchaseNotiFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<EnablePurchaseNotiFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EnablePurchaseNotiFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * Sets shared state first, then prefs. Each provider's get() is called once per injection, so
   * whether fragments share a manager depends on how that provider is bound.
   */
  @Override
  public void injectMembers(EnablePurchaseNotiFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectSharedStateManager(EnablePurchaseNotiFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectPrefsManager(EnablePurchaseNotiFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
