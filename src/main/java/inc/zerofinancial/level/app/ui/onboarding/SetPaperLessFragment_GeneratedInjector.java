/*
 * Declares one method that injects the dependencies of a SetPaperLessFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface SetPaperLessFragment_GeneratedInjector {
  void injectSetPaperLessFragment(SetPaperLessFragment setPaperLessFragment);
}
