/*
 * Fills MainActivity's two manager fields after the activity exists. create stores both providers.
 * injectMembers pulls one value from each, the preferences manager first and then the shared state
 * manager. It hands them to the static setters, which assign the fields directly and can also be
 * called on their own.
 */
package inc.zerofinancial.level.app.ui.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ZeroPrefsManager> mPrefsManagerProvider;

    private final Provider<ZeroSharedStateManager> mSharedStateManagerProvider;

    public MainActivity_MembersInjector(Provider<ZeroPrefsManager> mPrefsManagerProvider,
                                        Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
        this.mPrefsManagerProvider = mPrefsManagerProvider;
        this.mSharedStateManagerProvider = mSharedStateManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<ZeroPrefsManager> mPrefsManagerProvider,
            Provider<ZeroSharedStateManager> mSharedStateManagerProvider) {
        return new MainActivity_MembersInjector(mPrefsManagerProvider, mSharedStateManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Each injection calls get again, so the activity receives whatever each provider returns
        // at that moment.
        injectMPrefsManager(instance, mPrefsManagerProvider.get());
        injectMSharedStateManager(instance, mSharedStateManagerProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package.
     */
    public static void injectMPrefsManager(MainActivity instance, ZeroPrefsManager mPrefsManager) {
        instance.mPrefsManager = mPrefsManager;
    }

    public static void injectMSharedStateManager(MainActivity instance,
                                                 ZeroSharedStateManager mSharedStateManager) {
        instance.mSharedStateManager = mSharedStateManager;
    }
}
