/*
 * Holds the screen's two optional navigation arguments, product UUID and statement. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys "product_uuid" and "statement".
 * Writing and reading use the same keys, so a value written by toBundle and read back by
 * fromBundle gives an equal object. A missing key is read as null, which matches the constructor
 * defaults.
 */
package inc.zerofinancial.level.app.ui.trx

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditCardTrxListDeprecatedFragmentArgs(
  public val productUuid: String? = null,
  public val statement: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Null fields are still written, so the key is present with a null value.
    result.putString("product_uuid", this.productUuid)
    result.putString("statement", this.statement)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("product_uuid", this.productUuid)
    result.set("statement", this.statement)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditCardTrxListDeprecatedFragmentArgs {
      // The class loader is set before any values are read from the bundle.
      bundle.setClassLoader(CreditCardTrxListDeprecatedFragmentArgs::class.java.getClassLoader())
      val __productUuid : String?
      if (bundle.containsKey("product_uuid")) {
        __productUuid = bundle.getString("product_uuid")
      } else {
        __productUuid = null
      }
      val __statement : String?
      if (bundle.containsKey("statement")) {
        __statement = bundle.getString("statement")
      } else {
        __statement = null
      }
      // Positional order must match the constructor: productUuid first, then statement.
      return CreditCardTrxListDeprecatedFragmentArgs(__productUuid, __statement)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreditCardTrxListDeprecatedFragmentArgs {
      val __productUuid : String?
      if (savedStateHandle.contains("product_uuid")) {
        // The indexed read takes its type from the String? declaration above.
        __productUuid = savedStateHandle["product_uuid"]
      } else {
        __productUuid = null
      }
      val __statement : String?
      if (savedStateHandle.contains("statement")) {
        __statement = savedStateHandle["statement"]
      } else {
        __statement = null
      }
      return CreditCardTrxListDeprecatedFragmentArgs(__productUuid, __statement)
    }
  }
}
