/*
 * Registers EnableNotificationsViewModelImpl with Hilt's view-model map. BindsModule binds the
 * class to ViewModel under its class key, and KeyModule adds that same key to the key set mapped
 * to true.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnableNotificationsViewModelImpl_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the two nested modules.
   */
  private EnableNotificationsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnableNotificationsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnableNotificationsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnableNotificationsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
