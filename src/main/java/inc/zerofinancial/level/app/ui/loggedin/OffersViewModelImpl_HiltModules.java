/*
 * Adds OffersViewModelImpl to Hilt's view model map twice under its class key: BindsModule maps
 * the key to the instance as a ViewModel, and KeyModule adds the same key to a key set.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OffersViewModelImpl_HiltModules {
  private OffersViewModelImpl_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the concrete view model under the ViewModel type without writing a factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OffersViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns a constant, so the entry carries nothing beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OffersViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
