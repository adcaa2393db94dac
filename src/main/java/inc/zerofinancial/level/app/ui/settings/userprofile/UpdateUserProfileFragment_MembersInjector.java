/*
 * Fills the injected fields of an UpdateUserProfileFragment from four providers. The constructor
 * or create only stores the providers, and injectMembers then pulls one value from each and
 * assigns it. The first three values go to fields declared on the base web fragment through that
 * class's injector. Only the shared state manager is set here, by injectMSharedStateManager, which
 * writes the fragment's field directly and can also be called on its own.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.base.ZeroBaseWebFragment_MembersInjector;
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class UpdateUserProfileFragment_MembersInjector implements MembersInjector<UpdateUserProfileFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  private final Provider<ZeroRemoteConfigManager> mRemoteConfigProvider;

  private final Provider<ZeroUrlHelper> mUrlHandlerProvider;

  private final Provider<ZeroSharedStateManager> mSharedStateManagerProvider;

  public UpdateUserProfileFragment_MembersInjector(
      Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mUrlHandlerProvider = mUrlHandlerProvider;
    this.mSharedStateManagerProvider = mSharedStateManagerProvider;
  }

  public static MembersInjector<UpdateUserProfileFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider,
      Provider<ZeroRemoteConfigManager> mRemoteConfigProvider,
      Provider<ZeroUrlHelper> mUrlHandlerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    return new UpdateUserProfileFragment_MembersInjector(mPrefsManagerProvider, mRemoteConfigProvider, mUrlHandlerProvider, mSharedStateManagerProvider);
  }

  @Override
  public void injectMembers(UpdateUserProfileFragment instance) {
    // Base-class fields are set first, in the order prefs, remote config, URL helper, and the
    // subclass's own field is set last.
    ZeroBaseWebFragment_MembersInjector.injectMPrefsManager(instance, mPrefsManagerProvider.get());
    ZeroBaseWebFragment_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    ZeroBaseWebFragment_MembersInjector.injectMUrlHandler(instance, mUrlHandlerProvider.get());
    injectMSharedStateManager(instance, mSharedStateManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so whatever is passed, null included, is stored as
   * is; the field must stay visible within this package for the assignment to compile.
   */
  public static void injectMSharedStateManager(UpdateUserProfileFragment instance,
      ZeroSharedStateManager mSharedStateManager) {
    instance.mSharedStateManager = mSharedStateManager;
  }
}
