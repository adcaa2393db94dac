/*
 * Holds ForgotPasswordViewModelImpl's qualified name as BindsModule's key string, beside a field
 * of that type.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public final class ForgotPasswordViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
    static ForgotPasswordViewModelImpl keepFieldType;

    public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedout.ForgotPasswordViewModelImpl";
}
