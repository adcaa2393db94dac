package inc.zerofinancial.level.app.ui.dev;

/**
 * Declares the single method through which a DevToolFragment gets its dependencies injected.
 */
public interface DevToolFragment_GeneratedInjector {
  void injectDevToolFragment(DevToolFragment devToolFragment);
}
