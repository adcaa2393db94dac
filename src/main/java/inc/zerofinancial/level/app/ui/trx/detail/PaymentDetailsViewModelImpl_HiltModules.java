/*
 * Registers PaymentDetailsViewModelImpl with Hilt's view-model maps. KeyModule puts the lazy class
 * key into the key set, and BindsModule maps the same key to the instance as a ViewModel, so both
 * must name the same class.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentDetailsViewModelImpl_HiltModules {
  /**
   * Private so the outer class only groups the nested modules and is never instantiated.
   */
  private PaymentDetailsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentDetailsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentDetailsViewModelImpl vm);
  }
}
