/*
 * Registers MainMenuViewModelImpl with Hilt's view model maps. BindsModule puts the view model
 * into the HiltViewModelMap under its class key. KeyModule adds a true entry under the same key to
 * the key set. Both must use the same class key for the view model to be resolved.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainMenuViewModelImpl_HiltModules {
  private MainMenuViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainMenuViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainMenuViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainMenuViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
