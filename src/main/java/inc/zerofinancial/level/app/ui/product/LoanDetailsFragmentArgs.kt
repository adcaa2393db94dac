/*
 * Carries one optional product identifier between screens by storing it under a single key in a
 * Bundle or a SavedStateHandle and reading it back. Each writer pairs with the matching reader, so
 * a value written by toBundle is restored by fromBundle, and likewise for the SavedStateHandle
 * pair.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoanDetailsFragmentArgs(
    val productUuid: String? = null
): NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when productUuid is null, so the Bundle then holds the key
        // mapped to null rather than lacking it.
        result.putString(PRODUCT_UUID_KEY, productUuid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle[PRODUCT_UUID_KEY] = productUuid
        return handle
    }

    companion object {
        private const val PRODUCT_UUID_KEY = "product_uuid"

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanDetailsFragmentArgs {
            // The class loader is set before any read. A missing key and a key stored with null
            // both end as a null productUuid, so a caller cannot tell the two apart.
            bundle.classLoader = LoanDetailsFragmentArgs::class.java.classLoader
            return LoanDetailsFragmentArgs(
                productUuid = when {
                    bundle.containsKey(PRODUCT_UUID_KEY) -> {
                        bundle.getString(PRODUCT_UUID_KEY)
                    }
                    else -> {
                        null
                    }
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanDetailsFragmentArgs {
            return LoanDetailsFragmentArgs(
                productUuid = when {
                    savedStateHandle.contains(PRODUCT_UUID_KEY) -> {
                        savedStateHandle.get<String?>(PRODUCT_UUID_KEY)
                    }
                    else -> {
                        null
                    }
                }
            )
        }
    }
}
