/*
 * Binds the app's manager types into Hilt's application-wide singleton component, so every
 * injection site gets the same instance for the life of the application. Managers typed by an
 * interface (Firebase, biometrics, auto logout, key guard, update state) are built here from
 * concrete implementations. The remaining state managers are handed over as existing values, with
 * no construction. Dagger fills each parameter from the graph, so the biometrics provider relies
 * on the key guard binding in this same module whatever the declaration order.
 */
package inc.zerofinancial.level.domain.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import inc.zerofinancial.level.domain.manager.AutoLogOutManagerImpl
import inc.zerofinancial.level.domain.manager.BiometricsManagerImpl
import inc.zerofinancial.level.domain.manager.BiometricsStateManager
import inc.zerofinancial.level.domain.manager.DevStateManager
import inc.zerofinancial.level.domain.manager.FirebaseManagerImpl
import inc.zerofinancial.level.domain.manager.IAutoLogOutManager
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.IFirebaseManager
import inc.zerofinancial.level.domain.manager.IKeyGuardManager
import inc.zerofinancial.level.domain.manager.IUpdateStateManager
import inc.zerofinancial.level.domain.manager.KeyGuardManagerImp
import inc.zerofinancial.level.domain.manager.LoginStateManager
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.domain.manager.UpdateStateManager
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    @Singleton
    @Provides
    fun provideFirebaseManager(
        analyticsManager: AnalyticsManager,
        prefsManager: ZeroPrefsManager
    ): IFirebaseManager {
        return FirebaseManagerImpl(analyticsManager, prefsManager)
    }

    @Singleton
    @Provides
    fun provideBiometricsManager(
        @ApplicationContext context: Context,
        prefsManager: ZeroPrefsManager,
        keyGuardManager: IKeyGuardManager
    ): IBiometricsManager {
        // The IKeyGuardManager argument comes from provideKeyGuardManager below. Dagger builds it
        // first, and because it is @Singleton, biometrics shares it with every other injector.
        return BiometricsManagerImpl(context, prefsManager, keyGuardManager)
    }

    @Singleton
    @Provides
    fun provideAutoLogOutManager(
        prefsManager: ZeroPrefsManager
    ): IAutoLogOutManager {
        return AutoLogOutManagerImpl(prefsManager)
    }

    @Singleton
    @Provides
    fun provideKeyGuardManager(
        @ApplicationContext context: Context
    ): IKeyGuardManager {
        return KeyGuardManagerImp(context)
    }

    @Singleton
    @Provides
    fun provideIBiometricsStateManager(): BiometricsStateManager {
        // No constructor call here: the value named BiometricsStateManager is returned as it is.
        // The login, dev and onboarding bindings below work the same way, so injected code and
        // code that names the value directly see one object.
        return BiometricsStateManager
    }

    @Singleton
    @Provides
    fun provideLoginStateManager(): LoginStateManager {
        return LoginStateManager
    }

    @Singleton
    @Provides
    fun provideUpdateStateManager(): IUpdateStateManager {
        // Unlike its neighbours, this binding creates a new UpdateStateManager. @Singleton limits
        // it to one instance per application component, and injectors see it only through
        // IUpdateStateManager.
        return UpdateStateManager()
    }

    @Singleton
    @Provides
    fun provideDevStateManager(): DevStateManager {
        return DevStateManager
    }


    @Singleton
    @Provides
    fun provideOnBoardingStateManager(): OnBoardingStepManager {
        return OnBoardingStepManager
    }


}
