/*
 * Fills the five manager fields of an already-created ZeroFirebaseService from Dagger providers.
 * The constructor or create() keeps one provider per field. injectMembers() then asks each
 * provider for a value and passes it to the matching static setter, in user, prefs, push,
 * deep-link, analytics order. The setters assign the fields directly, so any one of them can be
 * called alone to set a single field.
 */
package inc.zerofinancial.level.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.deeplink.DeepLinkManager;
import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroPushManager;
import inc.zerofinancial.level.manager.ZeroUserManager;

public final class ZeroFirebaseService_MembersInjector implements MembersInjector<ZeroFirebaseService> {
  private final Provider<ZeroUserManager> userManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroPushManager> zeroPushManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ZeroFirebaseService_MembersInjector(Provider<ZeroUserManager> userManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.zeroPushManagerProvider = zeroPushManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor with these five providers.
   */
  public static MembersInjector<ZeroFirebaseService> create(
      Provider<ZeroUserManager> userManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ZeroFirebaseService_MembersInjector(userManagerProvider, prefsManagerProvider, zeroPushManagerProvider, deepLinkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Providers are only queried here, so the scope each provider was bound with decides whether the
   * service shares a manager with other objects or receives its own.
   */
  @Override
  public void injectMembers(ZeroFirebaseService instance) {
    // A second call on the same instance overwrites all five fields with fresh provider values.
    injectUserManager(instance, userManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectZeroPushManager(instance, zeroPushManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument leaves the field null; the field must
   * be visible from this package for the assignment to compile.
   */
  public static void injectUserManager(ZeroFirebaseService instance, ZeroUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPrefsManager(ZeroFirebaseService instance,
      ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectZeroPushManager(ZeroFirebaseService instance,
      ZeroPushManager zeroPushManager) {
    instance.zeroPushManager = zeroPushManager;
  }

  public static void injectDeepLinkManager(ZeroFirebaseService instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectAnalyticsManager(ZeroFirebaseService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
