/*
 * Registers MoreActionsMenuViewModelImpl with Hilt's view model multibindings through two Dagger
 * modules keyed by the class. BindsModule maps the key to the view model, exposed as a ViewModel,
 * and KeyModule maps the same key to true in a separate key set.
 */
package inc.zerofinancial.level.app.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreActionsMenuViewModelImpl_HiltModules {
  private MoreActionsMenuViewModelImpl_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MoreActionsMenuViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreActionsMenuViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MoreActionsMenuViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so entries in the key set differ only by their key.
      return true;
    }
  }
}
