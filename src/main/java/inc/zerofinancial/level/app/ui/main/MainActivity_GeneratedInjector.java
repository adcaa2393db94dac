/*
 * Declares the single entry point that injects a MainActivity's fields.
 */
package inc.zerofinancial.level.app.ui.main;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
