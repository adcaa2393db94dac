/*
 * Registers ProductNotifPrefViewModelImpl in Hilt's view model map through two nested modules
 * sharing one lazy class key. BindsModule maps that key to the instance, and KeyModule adds the
 * key to the key set.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductNotifPrefViewModelImpl_HiltModules {
  private ProductNotifPrefViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key for lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductNotifPrefViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductNotifPrefViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true is a marker only; membership of the key in the set is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductNotifPrefViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
