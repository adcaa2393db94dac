/*
 * Sets the adapter on an existing PaymentDetailsViewModelImpl. Each injectMembers call takes a
 * value from the stored provider. It then delegates to the base type's injector instead of writing
 * a field itself, so this class has no static injectAdapter of its own. The factory uses that same
 * base method, so both paths agree.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class PaymentDetailsViewModelImpl_MembersInjector implements MembersInjector<PaymentDetailsViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public PaymentDetailsViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentDetailsViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new PaymentDetailsViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsViewModelImpl instance) {
    // Every call pulls a new value from the provider and overwrites any adapter set before.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
