/*
 * Registers MainViewModelImpl with Hilt through two Dagger modules; private constructors keep the
 * outer class and both modules uninstantiable.
 */
package inc.zerofinancial.level.app.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModelImpl_HiltModules {
  private MainViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the implementation into Hilt's view-model map as a ViewModel, keyed lazily by class
     * name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-set entry; its true value only marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
