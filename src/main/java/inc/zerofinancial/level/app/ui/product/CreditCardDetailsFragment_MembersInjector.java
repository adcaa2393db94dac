/*
 * Sets the sharedStateManager field of an existing CreditCardDetailsFragment. The injector stores
 * a Provider and resolves it on each injectMembers call. The static injectSharedStateManager does
 * the plain field write and can also be called directly with a manager already in hand.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class CreditCardDetailsFragment_MembersInjector implements MembersInjector<CreditCardDetailsFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  public CreditCardDetailsFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  public static MembersInjector<CreditCardDetailsFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    return new CreditCardDetailsFragment_MembersInjector(sharedStateManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardDetailsFragment instance) {
    // The provider is resolved per call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
  }

  public static void injectSharedStateManager(CreditCardDetailsFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    // A direct write from another class, so the fragment's field must not be private. No null
    // check is done.
    instance.sharedStateManager = sharedStateManager;
  }
}
