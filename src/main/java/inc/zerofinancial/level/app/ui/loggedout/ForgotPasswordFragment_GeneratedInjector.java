/*
 * Declares the single entry point that injects a ForgotPasswordFragment's dependencies.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public interface ForgotPasswordFragment_GeneratedInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
