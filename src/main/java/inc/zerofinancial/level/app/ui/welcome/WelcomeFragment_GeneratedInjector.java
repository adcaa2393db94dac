/*
 * Declares the single method through which a WelcomeFragment receives its injected members.
 */
package inc.zerofinancial.level.app.ui.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
