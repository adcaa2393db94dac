/*
 * Adds WhatIsNewViewModellImpl to Hilt's view-model lookup through two map entries, both keyed by
 * the class through LazyClassKey. BindsModule binds the concrete view model as a ViewModel into
 * the HiltViewModelMap. KeyModule contributes a boolean to the key set, which marks the class as a
 * Hilt view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WhatIsNewViewModellImpl_HiltModules {
  private WhatIsNewViewModellImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WhatIsNewViewModellImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WhatIsNewViewModellImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WhatIsNewViewModellImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the set counts; the value is a fixed marker.
      return true;
    }
  }
}
