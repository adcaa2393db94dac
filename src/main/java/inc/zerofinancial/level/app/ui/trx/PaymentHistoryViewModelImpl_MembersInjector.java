/*
 * Sets the adapter field on an already built PaymentHistoryViewModelImpl. injectMembers takes a
 * value from the stored provider on each call. The static injectAdapter is the same method the
 * factory calls, so both paths write the field in one way.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class PaymentHistoryViewModelImpl_MembersInjector implements MembersInjector<PaymentHistoryViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public PaymentHistoryViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentHistoryViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new PaymentHistoryViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryViewModelImpl instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PaymentHistoryViewModelImpl instance,
      DynamicRecyclerAdapter adapter) {
    // Direct field write, so the field must stay visible within this package; a second call simply
    // replaces the earlier adapter.
    instance.adapter = adapter;
  }
}
