/*
 * Declares one method a dependency component implements to inject a FeedbackListFragment instance.
 */
package inc.zerofinancial.level.app.ui.ratings;

public interface FeedbackListFragment_GeneratedInjector {
  void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment);
}
