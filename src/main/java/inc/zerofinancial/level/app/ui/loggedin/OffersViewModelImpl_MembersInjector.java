/*
 * Fills the members of an already built OffersViewModelImpl; the only member is the adapter, taken
 * from the stored provider.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class OffersViewModelImpl_MembersInjector implements MembersInjector<OffersViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public OffersViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OffersViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new OffersViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(OffersViewModelImpl instance) {
    // Reads the provider again on every call, so injecting the same object twice replaces its
    // adapter with the provider's next value.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
