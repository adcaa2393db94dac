/*
 * Injects only the recycler adapter into an existing NotifPrefViewModelImpl. Constructor
 * dependencies are not handled here; they are passed in when the object is built, as
 * NotifPrefViewModelImpl_Factory does. This lets an already constructed instance receive its
 * adapter.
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
public final class NotifPrefViewModelImpl_MembersInjector implements MembersInjector<NotifPrefViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public NotifPrefViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotifPrefViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new NotifPrefViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(NotifPrefViewModelImpl instance) {
    // Delegates to the base recycler view model's injector because that class owns the adapter
    // setter. A value is requested from the provider on each call.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
