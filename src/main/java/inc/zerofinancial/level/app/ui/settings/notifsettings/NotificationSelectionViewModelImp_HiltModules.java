/*
 * Adds NotificationSelectionViewModelImp to Hilt's view model map. BindsModule supplies the
 * instance under its class key, and KeyModule records that key in the key set. Both use the same
 * lazy class key, so they must stay in step.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSelectionViewModelImp_HiltModules {
  private NotificationSelectionViewModelImp_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel so lookups by class return this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSelectionViewModelImp.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSelectionViewModelImp vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the true value carries no extra meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationSelectionViewModelImp.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
