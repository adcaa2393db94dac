/*
 * Sets the single mPrefsManager field of a WhatIsNewFragment from a ZeroPrefsManager provider.
 * injectMembers reads the provider once per call and passes the value to the static
 * injectMPrefsManager. That setter assigns the field directly and can be used with a manager
 * already in hand.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class WhatIsNewFragment_MembersInjector implements MembersInjector<WhatIsNewFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  public WhatIsNewFragment_MembersInjector(Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
  }

  public static MembersInjector<WhatIsNewFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    return new WhatIsNewFragment_MembersInjector(mPrefsManagerProvider);
  }

  /**
   * Reads the provider on each call, so re-injecting a fragment replaces its manager with whatever
   * the provider returns at that moment.
   */
  @Override
  public void injectMembers(WhatIsNewFragment instance) {
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
  }

  public static void injectMPrefsManager(WhatIsNewFragment instance,
      ZeroPrefsManager mPrefsManager) {
    instance.mPrefsManager = mPrefsManager;
  }
}
