/*
 * Exposes KeyModule.provide, which returns true, as Dagger's Factory<Boolean>, and get boxes that
 * value. create returns one shared instance, which the JVM builds when InstanceHolder is first
 * used.
 */
package inc.zerofinancial.level.app.ui.main;

import dagger.internal.Factory;

public final class MainViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MainViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MainViewModelImpl_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final MainViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModelImpl_HiltModules_KeyModule_ProvideFactory();
    }
}
