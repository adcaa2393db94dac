/*
 * Fills the biometricsStateManager field of a BiometricsFragment. injectMembers pulls a value from
 * the held provider and hands it to the static setter, which other code can also call directly
 * with an instance it already has.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.domain.manager.BiometricsStateManager;

public final class BiometricsFragment_MembersInjector implements MembersInjector<BiometricsFragment> {
  private final Provider<BiometricsStateManager> biometricsStateManagerProvider;

  public BiometricsFragment_MembersInjector(
      Provider<BiometricsStateManager> biometricsStateManagerProvider) {
    this.biometricsStateManagerProvider = biometricsStateManagerProvider;
  }

  public static MembersInjector<BiometricsFragment> create(
      Provider<BiometricsStateManager> biometricsStateManagerProvider) {
    return new BiometricsFragment_MembersInjector(biometricsStateManagerProvider);
  }

  @Override
  public void injectMembers(BiometricsFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever that provider
    // returns at that moment.
    injectBiometricsStateManager(instance, biometricsStateManagerProvider.get());
  }

  public static void injectBiometricsStateManager(BiometricsFragment instance,
      BiometricsStateManager biometricsStateManager) {
    instance.biometricsStateManager = biometricsStateManager;
  }
}
