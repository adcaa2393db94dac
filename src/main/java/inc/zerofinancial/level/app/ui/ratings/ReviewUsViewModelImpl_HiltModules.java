/*
 * Registers ReviewUsViewModelImpl with Hilt through two Dagger modules: BindsModule binds the
 * instance into the ViewModel map under a lazy class key, and KeyModule adds that key with value
 * true to the key set.
 */
package inc.zerofinancial.level.app.ui.ratings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReviewUsViewModelImpl_HiltModules {
  private ReviewUsViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewUsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewUsViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewUsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters.
      return true;
    }
  }
}
