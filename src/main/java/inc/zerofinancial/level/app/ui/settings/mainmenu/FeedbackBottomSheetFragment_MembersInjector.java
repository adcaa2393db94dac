/*
 * Fills the prefs manager and shared state manager fields of a FeedbackBottomSheetFragment.
 * injectMembers reads each provider once per call and passes the result to a static setter that
 * assigns the field directly. The setters can also be used alone with values already in hand.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class FeedbackBottomSheetFragment_MembersInjector implements MembersInjector<FeedbackBottomSheetFragment> {
  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  public FeedbackBottomSheetFragment_MembersInjector(
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  public static MembersInjector<FeedbackBottomSheetFragment> create(
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider) {
    return new FeedbackBottomSheetFragment_MembersInjector(prefsManagerProvider, sharedStateManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackBottomSheetFragment instance) {
    // The prefs manager is set before the shared state manager. If the second provider throws, the
    // first field is left already assigned.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
  }

  public static void injectPrefsManager(FeedbackBottomSheetFragment instance,
      ZeroPrefsManager prefsManager) {
    // This is a direct field assignment from another class, so the fragment's field cannot be
    // private.
    instance.prefsManager = prefsManager;
  }

  public static void injectSharedStateManager(FeedbackBottomSheetFragment instance,
      ZeroSharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }
}
