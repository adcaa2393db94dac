/*
 * Declares one method that supplies an UpdateAppFragment with its dependencies.
 */
package inc.zerofinancial.level.app.ui.security;

public interface UpdateAppFragment_GeneratedInjector {
  void injectUpdateAppFragment(UpdateAppFragment unsafe);
}
