/*
 * Supplies the Boolean key-set entry for the product notification view model by delegating to
 * KeyModule.provide, with get boxing that result, while create hands out one shared factory
 * instance built lazily by the nested holder class on first use.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.internal.Factory;

public final class ProductNotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductNotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductNotifPrefViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductNotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductNotifPrefViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
