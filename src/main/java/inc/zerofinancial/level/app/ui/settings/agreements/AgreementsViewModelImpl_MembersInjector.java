/*
 * Fills the recycler adapter into an AgreementsViewModelImpl that already exists. It performs the
 * same post-construction step the factory performs in get().
 */
package inc.zerofinancial.level.app.ui.settings.agreements;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class AgreementsViewModelImpl_MembersInjector implements MembersInjector<AgreementsViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public AgreementsViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AgreementsViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new AgreementsViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(AgreementsViewModelImpl instance) {
    // Each call asks the provider for an adapter again and passes it to the base-class injector,
    // so a second call hands over whatever the provider returns then.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
