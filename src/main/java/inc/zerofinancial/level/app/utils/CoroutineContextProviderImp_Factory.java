/*
 * Supplies CoroutineContextProviderImp objects to the dependency graph: get and newInstance each
 * build a new one with the no-argument constructor, while create always returns the same shared
 * factory.
 */
package inc.zerofinancial.level.app.utils;

import dagger.internal.Factory;

public final class CoroutineContextProviderImp_Factory implements Factory<CoroutineContextProviderImp> {
  @Override
  public CoroutineContextProviderImp get() {
    return newInstance();
  }

  public static CoroutineContextProviderImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProviderImp newInstance() {
    return new CoroutineContextProviderImp();
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final CoroutineContextProviderImp_Factory INSTANCE = new CoroutineContextProviderImp_Factory();
  }
}
