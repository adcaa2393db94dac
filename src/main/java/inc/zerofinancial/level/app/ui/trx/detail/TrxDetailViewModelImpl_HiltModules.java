/*
 * Registers TrxDetailViewModelImpl with Hilt's view-model maps. KeyModule adds its lazy class key
 * to the key set, and BindsModule maps the same key to the instance as a ViewModel, so the two
 * class keys must match.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrxDetailViewModelImpl_HiltModules {
  /**
   * Private so the outer class only groups the nested modules.
   */
  private TrxDetailViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrxDetailViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence is what matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrxDetailViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrxDetailViewModelImpl vm);
  }
}
