/*
 * Registers UserProfileViewModelImpl with Hilt's view model map. KeyModule puts a true entry into
 * the key set under the class key, and BindsModule binds the implementation as a ViewModel under
 * the same lazy class key.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileViewModelImpl_HiltModules {
  private UserProfileViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key marks the class as present; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserProfileViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileViewModelImpl vm);
  }
}
