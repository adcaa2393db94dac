/*
 * Sets the sharedStateManager field of an existing LoanDetailsFragment. The injector stores a
 * Provider and resolves it on each injectMembers call. The static injectSharedStateManager does
 * the plain field write and can also be called directly.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class LoanDetailsFragment_MembersInjector implements MembersInjector<LoanDetailsFragment> {
  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  public LoanDetailsFragment_MembersInjector(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  public static MembersInjector<LoanDetailsFragment> create(
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    return new LoanDetailsFragment_MembersInjector(sharedStateManagerProvider);
  }

  @Override
  public void injectMembers(LoanDetailsFragment instance) {
    // The provider is resolved per call, so each fragment gets whatever instance the provider
    // returns at that moment.
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
  }

  public static void injectSharedStateManager(LoanDetailsFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    // A direct write from another class, so the field must not be private. No null check is done.
    instance.sharedStateManager = sharedStateManager;
  }
}
