/*
 * Registers FeedbackConfirmationViewModelImpl with Hilt through two Dagger modules: BindsModule
 * puts the instance into the ViewModel map under a lazy class key, and KeyModule puts a matching
 * entry into the key set.
 */
package inc.zerofinancial.level.app.ui.ratings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbackConfirmationViewModelImpl_HiltModules {
  private FeedbackConfirmationViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedbackConfirmationViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackConfirmationViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbackConfirmationViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
