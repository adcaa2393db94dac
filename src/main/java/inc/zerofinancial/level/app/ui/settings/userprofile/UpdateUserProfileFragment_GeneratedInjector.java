/*
 * Declares the single entry point that injects an UpdateUserProfileFragment's dependencies.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

public interface UpdateUserProfileFragment_GeneratedInjector {
  void injectUpdateUserProfileFragment(UpdateUserProfileFragment updateUserProfileFragment);
}
