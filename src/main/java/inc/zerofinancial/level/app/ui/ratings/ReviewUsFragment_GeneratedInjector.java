/*
 * Declares one method a dependency component implements to inject a ReviewUsFragment instance.
 */
package inc.zerofinancial.level.app.ui.ratings;

public interface ReviewUsFragment_GeneratedInjector {
  void injectReviewUsFragment(ReviewUsFragment reviewUsFragment);
}
