/*
 * Registers LoanContractViewModelImpl in Hilt's view model maps. KeyModule adds the class to the
 * key set with a true marker value. BindsModule maps the same key to the constructed instance,
 * typed as ViewModel. LazyClassKey keys both entries by class name, so the two keys must name the
 * same class.
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanContractViewModelImpl_HiltModules {
  private LoanContractViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoanContractViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoanContractViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanContractViewModelImpl viewModel);
  }
}
