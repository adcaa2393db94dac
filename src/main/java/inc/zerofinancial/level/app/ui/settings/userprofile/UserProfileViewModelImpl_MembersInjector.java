/*
 * Injects the recycler adapter into a UserProfileViewModelImpl that already exists. create and the
 * constructor only store the adapter provider, and injectMembers fetches a value from it on each
 * call.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class UserProfileViewModelImpl_MembersInjector implements MembersInjector<UserProfileViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public UserProfileViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserProfileViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new UserProfileViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModelImpl instance) {
    // The adapter field belongs to the base recycler view model, so it is set through that class's
    // injector rather than assigned here.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
