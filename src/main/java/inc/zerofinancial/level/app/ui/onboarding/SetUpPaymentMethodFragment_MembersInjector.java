/*
 * Injects sharedStateManager and prefsManager into a SetUpPaymentMethodFragment that has already
 * been constructed. The providers are stored by the constructor or by create. injectMembers then
 * pulls one value from each provider and routes it through a static setter for that field. The
 * setters assign package-visible fields directly, so they work without a provider when the values
 * are already known.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class SetUpPaymentMethodFragment_MembersInjector implements MembersInjector<SetUpPaymentMethodFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public SetUpPaymentMethodFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<SetUpPaymentMethodFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new SetUpPaymentMethodFragment_MembersInjector(sharedStateManagerProvider, prefsManagerProvider);
  }

  /**
   * The order is fixed: shared state first, then prefs. Each provider is queried once per call,
   * and a second injection of the same fragment replaces both fields.
   */
  @Override
  public void injectMembers(SetUpPaymentMethodFragment instance) {
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectSharedStateManager(SetUpPaymentMethodFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  /**
   * Plain assignment with no check, so a null argument is stored as null.
   */
  public static void injectPrefsManager(SetUpPaymentMethodFragment instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
