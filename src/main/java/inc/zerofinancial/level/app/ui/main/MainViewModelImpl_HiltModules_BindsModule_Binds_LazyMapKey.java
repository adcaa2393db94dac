/*
 * Holds MainViewModelImpl's qualified name as BindsModule's key string, beside a field of that
 * type.
 */
package inc.zerofinancial.level.app.ui.main;

public final class MainViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
    static MainViewModelImpl keepFieldType;

    public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.main.MainViewModelImpl";
}
