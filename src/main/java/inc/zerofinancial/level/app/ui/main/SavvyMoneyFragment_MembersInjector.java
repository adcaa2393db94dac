/*
 * Fills the dependency fields of an existing SavvyMoneyFragment from four Dagger providers. The
 * constructor or create stores the providers, and injectMembers later calls get on each one and
 * writes the results into the fragment. Three fields are set through
 * ZeroBaseWebFragment_MembersInjector, and the shared state manager is set through this class's
 * own static helper. Get is called on every injectMembers call, so whether a fragment receives a
 * shared or a new object depends on how each provider is scoped.
 */
package inc.zerofinancial.level.app.ui.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.base.ZeroBaseWebFragment_MembersInjector;
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class SavvyMoneyFragment_MembersInjector implements MembersInjector<SavvyMoneyFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  private final Provider<ZeroRemoteConfigManager> mRemoteConfigProvider;

  private final Provider<ZeroUrlHelper> mUrlHandlerProvider;

  private final Provider<ZeroSharedStateManager> mSharedStateManagerProvider;

  public SavvyMoneyFragment_MembersInjector(Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mUrlHandlerProvider = mUrlHandlerProvider;
    this.mSharedStateManagerProvider = mSharedStateManagerProvider;
  }

  /**
   * Static factory equal to the constructor; it passes the providers through without checking
   * them.
   */
  public static MembersInjector<SavvyMoneyFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    return new SavvyMoneyFragment_MembersInjector(mPrefsManagerProvider, mRemoteConfigProvider, mUrlHandlerProvider, mSharedStateManagerProvider);
  }

  @Override
  public void injectMembers(SavvyMoneyFragment instance) {
    ZeroBaseWebFragment_MembersInjector.injectMPrefsManager(instance, mPrefsManagerProvider.get());
    ZeroBaseWebFragment_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    ZeroBaseWebFragment_MembersInjector.injectMUrlHandler(instance, mUrlHandlerProvider.get());
    injectMSharedStateManager(instance, mSharedStateManagerProvider.get());
  }

  /**
   * Public and static so a caller can set this one field directly without a provider; the value is
   * assigned exactly as given, null included.
   */
  public static void injectMSharedStateManager(SavvyMoneyFragment instance,
      ZeroSharedStateManager mSharedStateManager) {
    instance.mSharedStateManager = mSharedStateManager;
  }
}
