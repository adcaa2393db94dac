/*
 * Holds ForgotPasswordViewModelImpl's qualified name as KeyModule's key string, beside a field of
 * that type.
 */
package inc.zerofinancial.level.app.ui.loggedout;

public final class ForgotPasswordViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
    static ForgotPasswordViewModelImpl keepFieldType;

    public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.loggedout.ForgotPasswordViewModelImpl";
}
