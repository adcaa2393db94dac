/*
 * Holds the optional product UUID argument for the credit card transaction list and converts it to
 * and from a Bundle or a SavedStateHandle under the single key "product_uuid". Writing always
 * stores the key, even when the value is null. Reading yields null when the key is absent, so a
 * missing argument and a null argument produce equal instances.
 */
package inc.zerofinancial.level.app.ui.trx

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditCardTrxListFragmentArgs(
    val productUuid: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardTrxListFragmentArgs {
            // Sets the class loader on the bundle before reading so its contents are read with
            // this class's loader.
            bundle.classLoader = CreditCardTrxListFragmentArgs::class.java.classLoader
            val __productUuid : String?
            if (bundle.containsKey("product_uuid")) {
                __productUuid = bundle.getString("product_uuid")
            } else {
                __productUuid = null
            }
            return CreditCardTrxListFragmentArgs(
                __productUuid
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CreditCardTrxListFragmentArgs {
            val __productUuid : String?
            if (savedStateHandle.contains("product_uuid")) {
                __productUuid = savedStateHandle["product_uuid"]
            } else {
                __productUuid = null
            }
            return CreditCardTrxListFragmentArgs(
                __productUuid
                )
        }
    }
}
