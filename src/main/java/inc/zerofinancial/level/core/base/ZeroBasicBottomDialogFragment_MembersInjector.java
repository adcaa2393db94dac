/*
 * Sets the mSharedStateManager field of a ZeroBasicBottomDialogFragment. The injector keeps one
 * provider. injectMembers fetches a value from that provider and passes it to the static setter,
 * which writes the field directly.
 */
package inc.zerofinancial.level.core.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class ZeroBasicBottomDialogFragment_MembersInjector implements MembersInjector<ZeroBasicBottomDialogFragment> {
  private final Provider<ZeroSharedStateManager> mSharedStateManagerProvider;

  public ZeroBasicBottomDialogFragment_MembersInjector(
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    this.mSharedStateManagerProvider = mSharedStateManagerProvider;
  }

  public static MembersInjector<ZeroBasicBottomDialogFragment> create(
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    return new ZeroBasicBottomDialogFragment_MembersInjector(mSharedStateManagerProvider);
  }

  /**
   * The provider is read on every call, so whether fragments share one state manager depends on
   * how that provider is bound. The setter makes no null check.
   */
  @Override
  public void injectMembers(ZeroBasicBottomDialogFragment instance) {
    injectMSharedStateManager(instance, mSharedStateManagerProvider.get());
  }

  public static void injectMSharedStateManager(ZeroBasicBottomDialogFragment instance,
      ZeroSharedStateManager mSharedStateManager) {
    instance.mSharedStateManager = mSharedStateManager;
  }
}
