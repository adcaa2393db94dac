/*
 * Fills the mPrefsManager field of a RewardsFragment. injectMembers takes one value from the
 * ZeroPrefsManager provider and passes it to the static setter, which callers that already hold a
 * manager can also use directly.
 */
package inc.zerofinancial.level.app.ui.holders.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  public RewardsFragment_MembersInjector(Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    return new RewardsFragment_MembersInjector(mPrefsManagerProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // Asks the provider on every injection, so whether fragments share one manager depends on how
    // the provider is scoped.
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
  }

  public static void injectMPrefsManager(RewardsFragment instance,
      ZeroPrefsManager mPrefsManager) {
    instance.mPrefsManager = mPrefsManager;
  }
}
