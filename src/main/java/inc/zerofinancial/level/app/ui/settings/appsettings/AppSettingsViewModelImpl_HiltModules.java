/*
 * Registers AppSettingsViewModelImpl with Hilt's view model maps. BindsModule puts the view model
 * into the HiltViewModelMap under its class key. KeyModule adds a true entry under the same key to
 * the key set. Both entries must use the same class key for the view model to be resolved.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppSettingsViewModelImpl_HiltModules {
  private AppSettingsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppSettingsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppSettingsViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppSettingsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
