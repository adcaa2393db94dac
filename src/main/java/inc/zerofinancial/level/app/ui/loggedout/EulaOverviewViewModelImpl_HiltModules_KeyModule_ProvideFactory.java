/*
 * Adapts EulaOverviewViewModelImpl_HiltModules.KeyModule.provide to Dagger's Factory<Boolean>. get
 * boxes what the static provide returns, and create returns one shared instance.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;

public final class EulaOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EulaOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EulaOverviewViewModelImpl_HiltModules.KeyModule.provide();
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, on the first create call.
     */
    private static final class InstanceHolder {
        static final EulaOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EulaOverviewViewModelImpl_HiltModules_KeyModule_ProvideFactory();
    }
}
