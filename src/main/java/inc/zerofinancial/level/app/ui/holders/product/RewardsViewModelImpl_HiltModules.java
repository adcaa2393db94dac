/*
 * Registers RewardsViewModelImpl with Hilt's view model map. BindsModule maps the class key to the
 * view model binding, and KeyModule adds the same key to the key set so Hilt can tell that this
 * view model is available.
 */
package inc.zerofinancial.level.app.ui.holders.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardsViewModelImpl_HiltModules {
  private RewardsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RewardsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
