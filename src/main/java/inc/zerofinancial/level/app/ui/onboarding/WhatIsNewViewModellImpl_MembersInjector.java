/*
 * Fills the injected adapter field of an existing WhatIsNewViewModellImpl. The provider is stored
 * once at construction. Each injectMembers call asks it for a DynamicRecyclerAdapter and passes
 * that adapter to BaseRecyclerViewModelImpl_MembersInjector, which does the actual field write.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class WhatIsNewViewModellImpl_MembersInjector implements MembersInjector<WhatIsNewViewModellImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public WhatIsNewViewModellImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WhatIsNewViewModellImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new WhatIsNewViewModellImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(WhatIsNewViewModellImpl instance) {
    // The adapter is set through the base-class injector's static setter, not by a setter in this
    // class.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
