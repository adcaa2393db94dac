/*
 * Supplies a ZeroPrefsManager to the mPrefsManager field of an existing ProductNotifPrefFragment.
 * injectMembers gets the value from the provider and passes it to a static setter, which a
 * component may also call directly with its own value.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductNotifPrefFragment_MembersInjector implements MembersInjector<ProductNotifPrefFragment> {
  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  public ProductNotifPrefFragment_MembersInjector(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    this.mPrefsManagerProvider = mPrefsManagerProvider;
  }

  public static MembersInjector<ProductNotifPrefFragment> create(
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    return new ProductNotifPrefFragment_MembersInjector(mPrefsManagerProvider);
  }

  @Override
  public void injectMembers(ProductNotifPrefFragment instance) {
    // A value is fetched from the provider on every injection; reuse across fragments depends on
    // the provider's scope.
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
  }

  // Writes the field directly, so mPrefsManager has to stay non-private and reachable from this
  // package.
  public static void injectMPrefsManager(ProductNotifPrefFragment instance,
      ZeroPrefsManager mPrefsManager) {
    instance.mPrefsManager = mPrefsManager;
  }
}
