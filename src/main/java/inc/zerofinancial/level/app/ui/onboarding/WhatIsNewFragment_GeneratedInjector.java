/*
 * Declares one method that injects the dependencies of a WhatIsNewFragment.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public interface WhatIsNewFragment_GeneratedInjector {
  void injectWhatIsNewFragment(WhatIsNewFragment whatIsNewFragment);
}
