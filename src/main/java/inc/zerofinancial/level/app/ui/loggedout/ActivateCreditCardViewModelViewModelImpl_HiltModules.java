/*
 * Adds ActivateCreditCardViewModelViewModelImpl to Hilt's view model map under its class key.
 * BindsModule maps the key to the instance as a ViewModel, and KeyModule adds the same key to a
 * key set.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivateCreditCardViewModelViewModelImpl_HiltModules {
  private ActivateCreditCardViewModelViewModelImpl_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the concrete class under the ViewModel type without a factory method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivateCreditCardViewModelViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateCreditCardViewModelViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Constant value, so the entry carries nothing beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivateCreditCardViewModelViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
