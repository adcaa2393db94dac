/*
 * Registers SupportMenuViewModelImpl in the Hilt view model map under a lazy class key. KeyModule
 * puts the class into the key set, and BindsModule binds the instance as a ViewModel under that
 * key.
 */
package inc.zerofinancial.level.app.ui.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportMenuViewModelImpl_HiltModules {
  private SupportMenuViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportMenuViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value holds no meaning; only the key entry it creates matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportMenuViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportMenuViewModelImpl vm);
  }
}
