/*
 * Registers ForgotPasswordViewModelImpl with Hilt through two Dagger modules; private constructors
 * stop the outer class and both modules from being instantiated.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModelImpl_HiltModules {
    private ForgotPasswordViewModelImpl_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Adds the implementation to Hilt's view-model map as a ViewModel, keyed lazily by class
         * name.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ForgotPasswordViewModelImpl.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ForgotPasswordViewModelImpl vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Key-set entry; its true value only marks the class as present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ForgotPasswordViewModelImpl.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
