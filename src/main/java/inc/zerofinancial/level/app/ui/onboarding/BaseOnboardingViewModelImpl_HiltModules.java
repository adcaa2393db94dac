/*
 * Registers BaseOnboardingViewModelImpl with Hilt's view-model map using two Dagger modules under
 * the same class key. BindsModule maps the key to the view model typed as ViewModel, and KeyModule
 * puts that key into the key set with the value true.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseOnboardingViewModelImpl_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two nested modules.
   */
  private BaseOnboardingViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseOnboardingViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseOnboardingViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseOnboardingViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
