/*
 * Registers LoanPaymentListViewModelImpl in Hilt's view-model map. BindsModule binds the instance
 * as a ViewModel under its class key, and KeyModule adds that key to the key set.
 */
package inc.zerofinancial.level.app.ui.trx;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanPaymentListViewModelImpl_HiltModules {
  private LoanPaymentListViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoanPaymentListViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanPaymentListViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoanPaymentListViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
