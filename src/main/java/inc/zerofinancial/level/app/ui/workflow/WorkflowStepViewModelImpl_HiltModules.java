/*
 * Registers WorkflowStepViewModelImpl with the view model map. BindsModule binds the class as a
 * ViewModel under a lazy class key, which is held as the class's name. KeyModule contributes the
 * same key with the value true to the key set, where only the key's presence carries meaning.
 */
package inc.zerofinancial.level.app.ui.workflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkflowStepViewModelImpl_HiltModules {
  private WorkflowStepViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkflowStepViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkflowStepViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkflowStepViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
