/*
 * Injects the single member field of AppSettingsViewModelImpl, the recycler adapter declared in
 * the base view model. It delegates to BaseRecyclerViewModelImpl_MembersInjector and reads the
 * adapter provider once on each injectMembers call. The factory performs the same step itself
 * right after construction.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class AppSettingsViewModelImpl_MembersInjector implements MembersInjector<AppSettingsViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public AppSettingsViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AppSettingsViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new AppSettingsViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(AppSettingsViewModelImpl instance) {
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
