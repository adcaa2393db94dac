/*
 * Registers NotifPrefViewModelImpl with Hilt's view model map through two nested modules. One
 * binds the instance under its class key, and the other adds that same key to the key set.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotifPrefViewModelImpl_HiltModules {
  private NotifPrefViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key, so Hilt can look it up
     * by class when one is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotifPrefViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotifPrefViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker: what matters is that the key is in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotifPrefViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
