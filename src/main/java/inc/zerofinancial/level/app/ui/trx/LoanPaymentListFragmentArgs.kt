/*
 * Carries an optional product UUID between navigation destinations, converting it to and from a
 * Bundle or a SavedStateHandle under the key "product_uuid". Each reader checks that the key is
 * present and otherwise falls back to null. A missing entry and a stored null therefore give the
 * same result.
 */
package inc.zerofinancial.level.app.ui.trx

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanPaymentListFragmentArgs(
    val productUuid: String? = null,
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null productUuid is still written, so the key exists with a null value.
        result.putString("product_uuid", this.productUuid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_uuid", this.productUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanPaymentListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = LoanPaymentListFragmentArgs::class.java.classLoader
            return LoanPaymentListFragmentArgs(
		        if (bundle.containsKey("product_uuid")) {
		            bundle.getString("product_uuid")
		        }
		        else {
		            null
		        }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanPaymentListFragmentArgs {
            return LoanPaymentListFragmentArgs(
		        if (savedStateHandle.contains("product_uuid")) {
		            // The value is read as String?, the type inferred from the constructor
		            // parameter.
		            savedStateHandle["product_uuid"]
		        }
		        else {
		            null
		        }
            )
        }
    }
}
