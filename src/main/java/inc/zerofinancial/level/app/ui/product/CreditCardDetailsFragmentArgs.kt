/*
 * Holds the optional product uuid argument for the credit card details screen and converts it to
 * and from a Bundle or a SavedStateHandle. Every direction uses the same product_uuid key, so a
 * value written by toBundle or toSavedStateHandle reads back through the matching factory, and a
 * missing key gives a null uuid.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditCardDetailsFragmentArgs(
    val productUuid: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("product_uuid", this@CreditCardDetailsFragmentArgs.productUuid)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("product_uuid", this@CreditCardDetailsFragmentArgs.productUuid)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CreditCardDetailsFragmentArgs::class.java.classLoader
            // An absent key yields null, the same as a key that toBundle stored with a null uuid.
            val __productUuid = if (bundle.containsKey("product_uuid")) {
                bundle.getString("product_uuid")
            } else {
                null
            }
            return CreditCardDetailsFragmentArgs(
                productUuid = __productUuid,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardDetailsFragmentArgs {
            // The explicit String? type lets the indexed get infer its type parameter; an absent
            // key yields null.
            val __productUuid : String? = if (savedStateHandle.contains("product_uuid")) {
                savedStateHandle["product_uuid"]
            } else {
                null
            }
            return CreditCardDetailsFragmentArgs(
                productUuid = __productUuid,
            )
        }
    }
}
