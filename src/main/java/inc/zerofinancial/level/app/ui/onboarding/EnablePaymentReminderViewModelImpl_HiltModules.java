/*
 * Registers EnablePaymentReminderViewModelImpl with Hilt's view-model map through two modules
 * keyed by the same class. BindsModule exposes the view model as a ViewModel, and KeyModule
 * records the key in the key set with the value true.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnablePaymentReminderViewModelImpl_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the nested modules.
   */
  private EnablePaymentReminderViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnablePaymentReminderViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnablePaymentReminderViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnablePaymentReminderViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
