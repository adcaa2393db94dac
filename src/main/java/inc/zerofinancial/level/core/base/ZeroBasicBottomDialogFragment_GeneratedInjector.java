/*
 * Declares the single method a component uses to inject a ZeroBasicBottomDialogFragment's
 * dependencies.
 */
package inc.zerofinancial.level.core.base;

public interface ZeroBasicBottomDialogFragment_GeneratedInjector {
  void injectZeroBasicBottomDialogFragment(ZeroBasicBottomDialogFragment zeroBasicBottomDialogFragment);
}
