/*
 * Declares two Dagger modules that register PaymentProtectionEnrollmentViewModel with Hilt's view
 * model maps, keying both entries lazily by the view model's class.
 */
package inc.zerofinancial.level.app.ui.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentProtectionEnrollmentViewModel_HiltModules {
  private PaymentProtectionEnrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model itself into the map of ViewModel bindings under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentProtectionEnrollmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        PaymentProtectionEnrollmentViewModel paymentProtectionEnrollmentViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same key to the key-set map, where the value only marks the
     * class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentProtectionEnrollmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
