/*
 * Declares the single entry point that injects a UserProfileFragment's dependencies.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
