/*
 * Declares one method that supplies a BiometricsFragment with its dependencies.
 */
package inc.zerofinancial.level.app.ui.security;

public interface BiometricsFragment_GeneratedInjector {
  void injectBiometricsFragment(BiometricsFragment unsafe);
}
