/*
 * Registers PaymentHistoryViewModelImpl with Hilt's view-model maps under a lazy class key.
 * KeyModule adds the key to the key set, and BindsModule maps the same key to the instance typed
 * as ViewModel, so both annotations must name the same class.
 */
package inc.zerofinancial.level.app.ui.trx;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentHistoryViewModelImpl_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private PaymentHistoryViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentHistoryViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what marks the view model; the value is always
      // true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentHistoryViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentHistoryViewModelImpl vm);
  }
}
