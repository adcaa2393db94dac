/*
 * Exposes the KeyModule's constant true entry for ProductOverviewViewModelImpl as a Dagger
 * factory, so Hilt's key set lists that view model.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;

public final class ProductOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductOverviewViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
