/*
 * Fills the two injected fields of an AppSettingsFragment from Dagger providers. The constructor
 * stores one provider per field. injectMembers asks each provider for a value and hands it to a
 * static setter, which assigns the fragment's field directly. The setters can also be called on
 * their own with a value already in hand.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.domain.manager.BiometricsStateManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<BiometricsStateManager> pincodeBiometricsStateManagerProvider;

  private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<BiometricsStateManager> pincodeBiometricsStateManagerProvider,
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    this.pincodeBiometricsStateManagerProvider = pincodeBiometricsStateManagerProvider;
    this.mPrefsManagerProvider = mPrefsManagerProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<BiometricsStateManager> pincodeBiometricsStateManagerProvider,
      Provider<ZeroPrefsManager> mPrefsManagerProvider) {
    return new AppSettingsFragment_MembersInjector(pincodeBiometricsStateManagerProvider, mPrefsManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // The biometrics manager is assigned before the prefs manager. Each provider is read at
    // injection time, not when this injector is built. If the second get() throws, the first field
    // has already been assigned.
    injectPincodeBiometricsStateManager(instance, pincodeBiometricsStateManagerProvider.get());
    injectMPrefsManager(instance, mPrefsManagerProvider.get());
  }

  public static void injectPincodeBiometricsStateManager(AppSettingsFragment instance,
      BiometricsStateManager pincodeBiometricsStateManager) {
    // This assigns the field directly from another class, so the fragment's field cannot be
    // private.
    instance.pincodeBiometricsStateManager = pincodeBiometricsStateManager;
  }

  public static void injectMPrefsManager(AppSettingsFragment instance,
      ZeroPrefsManager mPrefsManager) {
    instance.mPrefsManager = mPrefsManager;
  }
}
