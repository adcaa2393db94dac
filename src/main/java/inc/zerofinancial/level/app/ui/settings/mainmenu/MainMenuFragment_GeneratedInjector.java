/*
 * Declares the method through which a Hilt component injects the dependencies of a
 * MainMenuFragment.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

public interface MainMenuFragment_GeneratedInjector {
  void injectMainMenuFragment(MainMenuFragment mainMenuFragment);
}
