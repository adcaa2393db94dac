/*
 * Exposes KeyModule.provide, which returns true, as Dagger's Factory<Boolean>, and get boxes that
 * value. create returns one shared instance, which the JVM builds when InstanceHolder is first
 * touched.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;

public final class ForgotPasswordViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ForgotPasswordViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ForgotPasswordViewModelImpl_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ForgotPasswordViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModelImpl_HiltModules_KeyModule_ProvideFactory();
    }
}
