/*
 * Adds OnboardingStepViewModelImpl to Hilt's view-model lookup using two map entries keyed lazily
 * by the class. BindsModule binds the concrete view model as a ViewModel in the HiltViewModelMap.
 * KeyModule places a boolean in the key set, which flags the class as a Hilt view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingStepViewModelImpl_HiltModules {
  private OnboardingStepViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingStepViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingStepViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingStepViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the meaning; true is a constant marker value.
      return true;
    }
  }
}
