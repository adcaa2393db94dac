/*
 * Sets the mConnectivityManager field of an OffersFragment. injectMembers takes one value from the
 * provider and passes it to the public static setter, which other code can also call with a
 * manager it already holds.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroConnectivityManager;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<ZeroConnectivityManager> mConnectivityManagerProvider;

  public OffersFragment_MembersInjector(
      Provider<ZeroConnectivityManager> mConnectivityManagerProvider) {
    this.mConnectivityManagerProvider = mConnectivityManagerProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<ZeroConnectivityManager> mConnectivityManagerProvider) {
    return new OffersFragment_MembersInjector(mConnectivityManagerProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectMConnectivityManager(instance, mConnectivityManagerProvider.get());
  }

  public static void injectMConnectivityManager(OffersFragment instance,
      ZeroConnectivityManager mConnectivityManager) {
    // The field is written directly, so it cannot be private. Injecting again replaces the earlier
    // manager.
    instance.mConnectivityManager = mConnectivityManager;
  }
}
