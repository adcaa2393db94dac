/*
 * Sets the recycler adapter on an already constructed NotificationSelectionViewModelImp.
 * Constructor dependencies are outside its scope; they come through the constructor, for example
 * from NotificationSelectionViewModelImp_Factory. Use it when an instance exists but still lacks
 * its adapter.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSelectionViewModelImp_MembersInjector implements MembersInjector<NotificationSelectionViewModelImp> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public NotificationSelectionViewModelImp_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationSelectionViewModelImp> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new NotificationSelectionViewModelImp_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(NotificationSelectionViewModelImp instance) {
    // Forwards to the base recycler view model's injector, which owns the adapter setter, pulling
    // one value from the provider per call.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
