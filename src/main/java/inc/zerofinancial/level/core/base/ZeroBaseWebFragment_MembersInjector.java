/*
 * Fills three fields of a ZeroBaseWebFragment from Dagger providers. The constructor or create
 * stores one provider per dependency, and injectMembers pulls a value from each and writes it
 * straight into the fragment. Because the static inject methods assign the fragment's fields
 * directly from this package, those fields cannot be private. Each static method can also be
 * called alone to set a single field.
 */
package inc.zerofinancial.level.core.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.helpers.ZeroUrlHelper;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager;

public final class ZeroBaseWebFragment_MembersInjector implements MembersInjector<ZeroBaseWebFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  private final Provider<ZeroRemoteConfigManager> mRemoteConfigProvider;

  private final Provider<ZeroUrlHelper> mUrlHandlerProvider;

  public ZeroBaseWebFragment_MembersInjector(Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mUrlHandlerProvider = mUrlHandlerProvider;
  }

  public static MembersInjector<ZeroBaseWebFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider) {
    return new ZeroBaseWebFragment_MembersInjector(mPrefsManagerProvider, mRemoteConfigProvider, mUrlHandlerProvider);
  }

  /**
   * Each provider is asked at call time, so the providers' own binding decides whether two
   * fragments share an object. Fields are set in this order: prefs, remote config, then URL
   * helper. If any get throws, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(ZeroBaseWebFragment instance) {
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    injectMUrlHandler(instance, mUrlHandlerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument is stored as is; the other
   * two setters behave the same way.
   */
  public static void injectMPrefsManager(ZeroBaseWebFragment instance,
      ZeroPrefsManager mPrefsManager) {
    instance.mPrefsManager = mPrefsManager;
  }

  public static void injectMRemoteConfig(ZeroBaseWebFragment instance,
      ZeroRemoteConfigManager mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }

  public static void injectMUrlHandler(ZeroBaseWebFragment instance, ZeroUrlHelper mUrlHandler) {
    instance.mUrlHandler = mUrlHandler;
  }
}
