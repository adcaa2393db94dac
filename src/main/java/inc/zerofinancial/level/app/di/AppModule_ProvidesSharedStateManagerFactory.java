/*
 * Supplies the ZeroSharedStateManager from AppModule.INSTANCE with no dependencies. A single
 * shared factory object serves every create() call, and each get() delegates to the static
 * providesSharedStateManager, which rejects a null result.
 */
package inc.zerofinancial.level.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class AppModule_ProvidesSharedStateManagerFactory implements Factory<ZeroSharedStateManager> {
  @Override
  public ZeroSharedStateManager get() {
    return providesSharedStateManager();
  }

  public static AppModule_ProvidesSharedStateManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZeroSharedStateManager providesSharedStateManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSharedStateManager());
  }

  /**
   * The holder class delays building the one factory object until create() first touches it,
   * relying on the JVM initializing a class only once.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesSharedStateManagerFactory INSTANCE = new AppModule_ProvidesSharedStateManagerFactory();
  }
}
