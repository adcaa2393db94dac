/*
 * Declares one method that supplies an EnableBiometricsFragment with its dependencies.
 */
package inc.zerofinancial.level.app.ui.security;

public interface EnableBiometricsFragment_GeneratedInjector {
  void injectEnableBiometricsFragment(EnableBiometricsFragment unsafe);
}
