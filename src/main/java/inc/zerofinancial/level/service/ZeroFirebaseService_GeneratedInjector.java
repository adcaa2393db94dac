/*
 * Declares the Dagger entry point for field-injecting a ZeroFirebaseService.
 */
package inc.zerofinancial.level.service;

public interface ZeroFirebaseService_GeneratedInjector {
  void injectZeroFirebaseService(ZeroFirebaseService zeroFirebaseService);
}
