/*
 * Fills the prefsManager field of an already constructed NotifPrefFragment with a ZeroPrefsManager
 * taken from a provider. injectMembers fetches the value and hands it to the static setter, which
 * a component can also call directly.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NotifPrefFragment_MembersInjector implements MembersInjector<NotifPrefFragment> {
  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public NotifPrefFragment_MembersInjector(Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<NotifPrefFragment> create(
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new NotifPrefFragment_MembersInjector(prefsManagerProvider);
  }

  @Override
  public void injectMembers(NotifPrefFragment instance) {
    // get() runs on every injection; whether the same manager comes back each time depends on how
    // the provider was bound.
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  // Assigns the field directly, so prefsManager must stay non-private and visible from this
  // package.
  public static void injectPrefsManager(NotifPrefFragment instance, ZeroPrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
