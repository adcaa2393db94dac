/*
 * Sets the biometricsStateManager field on an EnableBiometricsFragment. injectMembers reads the
 * held provider and passes the value to a static setter, which writes the field directly.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.domain.manager.BiometricsStateManager;

public final class EnableBiometricsFragment_MembersInjector implements MembersInjector<EnableBiometricsFragment> {
  private final Provider<BiometricsStateManager> biometricsStateManagerProvider;

  public EnableBiometricsFragment_MembersInjector(
      Provider<BiometricsStateManager> biometricsStateManagerProvider) {
    this.biometricsStateManagerProvider = biometricsStateManagerProvider;
  }

  public static MembersInjector<EnableBiometricsFragment> create(
      Provider<BiometricsStateManager> biometricsStateManagerProvider) {
    return new EnableBiometricsFragment_MembersInjector(biometricsStateManagerProvider);
  }

  @Override
  public void injectMembers(EnableBiometricsFragment instance) {
    // The provider is consulted on every call, so repeated injection assigns whatever it returns
    // at that point and replaces the earlier value.
    injectBiometricsStateManager(instance, biometricsStateManagerProvider.get());
  }

  public static void injectBiometricsStateManager(EnableBiometricsFragment instance,
      BiometricsStateManager biometricsStateManager) {
    instance.biometricsStateManager = biometricsStateManager;
  }
}
