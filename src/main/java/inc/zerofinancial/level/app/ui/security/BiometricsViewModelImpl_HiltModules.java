/*
 * Registers BiometricsViewModelImpl in Hilt's view model map under a lazy class key. KeyModule
 * adds the key to the key set with a placeholder true value, and BindsModule maps that same key to
 * the concrete instance as a ViewModel.
 */
package inc.zerofinancial.level.app.ui.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BiometricsViewModelImpl_HiltModules {
  private BiometricsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BiometricsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BiometricsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BiometricsViewModelImpl vm);
  }
}
