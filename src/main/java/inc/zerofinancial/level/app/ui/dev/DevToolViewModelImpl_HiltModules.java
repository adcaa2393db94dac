/*
 * Registers DevToolViewModelImpl with Hilt's view model map. BindsModule binds the class as a
 * ViewModel under a lazily resolved class key. KeyModule adds the same key to the key set, which
 * marks the type as an injectable view model.
 */
package inc.zerofinancial.level.app.ui.dev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevToolViewModelImpl_HiltModules {
  private DevToolViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevToolViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevToolViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, and the class key attached to the entry identifies the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DevToolViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
