/*
 * Declares one method a dependency component implements to inject a FeedbackConfirmationFragment
 * instance.
 */
package inc.zerofinancial.level.app.ui.ratings;

public interface FeedbackConfirmationFragment_GeneratedInjector {
  void injectFeedbackConfirmationFragment(FeedbackConfirmationFragment feedbackConfirmationFragment);
}
