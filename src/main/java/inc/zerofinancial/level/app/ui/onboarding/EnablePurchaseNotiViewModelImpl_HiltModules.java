/*
 * Adds EnablePurchaseNotiViewModelImpl to Hilt's view-model lookup through two map entries, both
 * keyed by the class through LazyClassKey. BindsModule adds the view model itself, bound as a
 * ViewModel, to the HiltViewModelMap. KeyModule adds a boolean to the key set, which marks the
 * class as a Hilt view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnablePurchaseNotiViewModelImpl_HiltModules {
  private EnablePurchaseNotiViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnablePurchaseNotiViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnablePurchaseNotiViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnablePurchaseNotiViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a fixed marker.
      return true;
    }
  }
}
