/*
 * Sets the prefs manager field on an ActivateCreditCardFragment. injectMembers reads the stored
 * provider and writes the value through the static injectMPrefsManager. Other code can call
 * injectMPrefsManager directly with a value it already has.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class ActivateCreditCardFragment_MembersInjector implements MembersInjector<ActivateCreditCardFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  public ActivateCreditCardFragment_MembersInjector(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
  }

  public static MembersInjector<ActivateCreditCardFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    return new ActivateCreditCardFragment_MembersInjector(mPrefsManagerProvider);
  }

  @Override
  public void injectMembers(ActivateCreditCardFragment instance) {
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
  }

  public static void injectMPrefsManager(ActivateCreditCardFragment instance,
      ZeroPrefsManager mPrefsManager) {
    // A direct field write, so mPrefsManager must stay non-private and visible from this package
    // for this to compile.
    instance.mPrefsManager = mPrefsManager;
  }
}
