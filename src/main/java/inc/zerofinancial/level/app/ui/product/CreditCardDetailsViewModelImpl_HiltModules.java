/*
 * Registers CreditCardDetailsViewModelImpl with Hilt's view-model map through two Dagger modules.
 * BindsModule adds the implementation, typed as ViewModel, to the HiltViewModelMap under a lazy
 * class key. KeyModule adds a true flag under the same key to the map's key set. Both entries use
 * the same class key.
 */
package inc.zerofinancial.level.app.ui.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditCardDetailsViewModelImpl_HiltModules {
  /**
   * Private constructor: the outer class only holds the nested modules and is never instantiated.
   */
  private CreditCardDetailsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardDetailsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardDetailsViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardDetailsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag value is constant; the entry exists to place the class key in the key set.
      return true;
    }
  }
}
