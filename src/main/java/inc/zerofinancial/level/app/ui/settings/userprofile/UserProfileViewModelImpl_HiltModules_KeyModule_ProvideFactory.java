/*
 * Supplies the key-set entry for UserProfileViewModelImpl, which is always true because
 * KeyModule.provide returns true. get boxes it, and create returns one shared instance built
 * lazily by the nested holder class.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import dagger.internal.Factory;

public final class UserProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
