/*
 * Gives the KeyModule entry the same class-name string as the binds entry so both keys match; the
 * unused static field keeps the type referenced.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

public final class TrxDetailViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.trx.detail.TrxDetailViewModelImpl";

  @SuppressWarnings("unused")
  static TrxDetailViewModelImpl keepFieldType;
}
