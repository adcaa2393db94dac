/*
 * Sets the connectivity manager and shared-state manager fields of a HomeFragment. injectMembers
 * reads one value from each of the two providers and passes each value to its own static setter.
 * The setters are public, so other code can fill the same fields without building this class.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroConnectivityManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ZeroConnectivityManager> mConnectivityManagerProvider;

  private final Provider<ZeroSharedStateManager> mSharedStateManagerProvider;

  public HomeFragment_MembersInjector(Provider<ZeroConnectivityManager> mConnectivityManagerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    this.mConnectivityManagerProvider = mConnectivityManagerProvider;
    this.mSharedStateManagerProvider = mSharedStateManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ZeroConnectivityManager> mConnectivityManagerProvider,
      Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
    return new HomeFragment_MembersInjector(mConnectivityManagerProvider, mSharedStateManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Connectivity is injected before shared state. The two setters do not depend on each other,
    // so this order only decides which provider is asked first.
    injectMConnectivityManager(instance, mConnectivityManagerProvider.get());
    injectMSharedStateManager(instance, mSharedStateManagerProvider.get());
  }

  public static void injectMConnectivityManager(HomeFragment instance,
      ZeroConnectivityManager mConnectivityManager) {
    // The field is written directly, so it cannot be private. Injecting again replaces the earlier
    // manager.
    instance.mConnectivityManager = mConnectivityManager;
  }

  public static void injectMSharedStateManager(HomeFragment instance,
      ZeroSharedStateManager mSharedStateManager) {
    // Same direct write as above. The value is taken exactly as the provider gave it.
    instance.mSharedStateManager = mSharedStateManager;
  }
}
