/*
 * Declares the method through which a Hilt component injects the dependencies of a
 * FeedbackBottomSheetFragment.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

public interface FeedbackBottomSheetFragment_GeneratedInjector {
  void injectFeedbackBottomSheetFragment(FeedbackBottomSheetFragment feedbackBottomSheetFragment);
}
