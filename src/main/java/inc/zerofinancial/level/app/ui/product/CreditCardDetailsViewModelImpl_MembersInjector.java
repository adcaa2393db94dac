/*
 * Assigns the topAdapter and bottomSheetAdapter fields of an existing
 * CreditCardDetailsViewModelImpl. injectMembers resolves both stored providers and passes each
 * adapter to its own static setter. CreditCardDetailsViewModelImpl_Factory calls the same static
 * setters right after construction, so either path performs the same field writes.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class CreditCardDetailsViewModelImpl_MembersInjector implements MembersInjector<CreditCardDetailsViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> topAdapterProvider;

  private final Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider;

  /**
   * Both parameters have the same type, so their order alone decides which provider feeds which
   * field.
   */
  public CreditCardDetailsViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> topAdapterProvider,
      Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider) {
    this.topAdapterProvider = topAdapterProvider;
    this.bottomSheetAdapterProvider = bottomSheetAdapterProvider;
  }

  public static MembersInjector<CreditCardDetailsViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> topAdapterProvider,
      Provider<DynamicRecyclerAdapter> bottomSheetAdapterProvider) {
    return new CreditCardDetailsViewModelImpl_MembersInjector(topAdapterProvider, bottomSheetAdapterProvider);
  }

  @Override
  public void injectMembers(CreditCardDetailsViewModelImpl instance) {
    // Each provider is asked once per call. The top adapter is assigned before the bottom sheet
    // adapter.
    injectTopAdapter(instance, topAdapterProvider.get());
    injectBottomSheetAdapter(instance, bottomSheetAdapterProvider.get());
  }

  /**
   * A plain field write with no null check. The field must be visible from this package.
   */
  public static void injectTopAdapter(CreditCardDetailsViewModelImpl instance,
      DynamicRecyclerAdapter topAdapter) {
    instance.topAdapter = topAdapter;
  }

  /**
   * Same as the top-adapter setter, but for the bottomSheetAdapter field.
   */
  public static void injectBottomSheetAdapter(CreditCardDetailsViewModelImpl instance,
      DynamicRecyclerAdapter bottomSheetAdapter) {
    instance.bottomSheetAdapter = bottomSheetAdapter;
  }
}
